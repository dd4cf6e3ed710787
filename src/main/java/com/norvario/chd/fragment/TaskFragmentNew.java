/*
 * Shows the user's task orders on two sides, pay (mIsflow 0) and flow (mIsflow 1), each split into
 * four status tabs, with a task-type filter bar and keyword search. onRefresh starts three
 * independent requests: the counts, the type bar (getOrderPlatCount) and the list
 * (getTaskListData). requestList picks one of four endpoints from the keyword, the tab and
 * mIsflow. ListCallback compares its sequence number with mRequestSeq and drops replies from
 * superseded reloads. showSelected repaints the tabs and filter from the current state.
 * updateNumbers writes the badge counts from the application's cached CountResult and runs again
 * when the count broadcast arrives.
 */
package com.norvario.chd.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.adapter.TaskListAdapter;
import com.norvario.chd.data.CountResult;
import com.norvario.chd.data.OrderListNumResult;
import com.norvario.chd.data.OrderlistNumData;
import com.norvario.chd.data.OrderlistResult;
import com.norvario.chd.data.TaskData;
import com.norvario.chd.databinding.FragmentTaskNewBinding;
import com.norvario.chd.network.OkHttpNetManager;
import com.norvario.chd.utils.TaskDataUtil;
import com.norvario.chd.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.quentindommerc.superlistview.OnMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

/**
 * 我的任务Fragment：垫付/浏览任务按状态（待操作、进行中、已完结、已取消）分页列表，
 * 可按任务类型筛选、按关键字搜索，点击进入对应的任务详情。
 */
public class TaskFragmentNew extends BaseSupportFragment implements MySwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, OnMoreListener, AdapterView.OnItemClickListener {
    /**
     * 状态页签。待操作、进行中的值同时是 task!getorderbuylist 的 status 参数（订单状态 0 未操作，1 起已操作）。
     */
    private static final int TAB_WAIT = 0;
    private static final int TAB_DOING = 1;
    /**
     * These values also index mTabViews, and requestList treats any tab at or above TAB_OVER as a
     * finished list when searching.
     */
    private static final int TAB_OVER = 2;
    private static final int TAB_CANCEL = 3;
    /**
     * Opaque ARGB colours: the first marks the active side, tab or type, the second everything
     * else.
     */
    private static final int COLOR_SELECTED = 0xff2d9cf0;
    private static final int COLOR_NORMAL = 0xff666666;

    FragmentTaskNewBinding binding;
    private TaskListAdapter mListAdapter;
    /**
     * Ordered to match the TAB_ constants, so element i is the view for tab i.
     */
    private TextView[] mTabViews;
    private int mTab = TAB_WAIT;
    // 0 垫付，1 浏览
    private int mIsflow;
    // 任务类型筛选，0 为全部
    private int mType;
    /**
     * A non-empty keyword switches requestList to search and hides the type bar.
     */
    private String mKeyword = "";
    // 只处理最后一次列表请求的返回，切换页签时旧请求的结果不混入
    private int mRequestSeq;

    public static TaskFragmentNew newInstance() {
        return new TaskFragmentNew();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_new, container, false);
        binding.layoutHeader.tvTitle.setText("我的任务");
        binding.layoutHeader.btnBack.setVisibility(View.GONE);
        binding.listview.setRefreshingColor(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        // Must be filled before initButtonListener and showSelected, because both loop over it.
        mTabViews = new TextView[]{binding.tvStatusWait, binding.tvStatusDoing, binding.tvStatusOver, binding.tvStatusCancel};
        // Also creates the adapter and the load-more hook, so it has to run before any list reply
        // can arrive.
        initButtonListener();
        showSelected();
        // Badges come from the counts already cached. The list itself is loaded by onRefresh,
        // which onPageRealResume calls.
        updateNumbers();
        return binding.getRoot();
    }

    @Override
    protected void initButtonListener() {
        super.initButtonListener();
        binding.tvPay.setOnClickListener(this);
        binding.tvFlow.setOnClickListener(this);
        for (TextView tab : mTabViews) {
            tab.setOnClickListener(this);
        }
        binding.btnSearch.setOnClickListener(this);

        mListAdapter = new TaskListAdapter(getActivity());
        binding.listview.setAdapter(mListAdapter);
        binding.listview.setRefreshListener(this);
        binding.listview.setOnItemClickListener(this);
        // Load-more is armed before the first page arrives. ListCallback later disarms it once the
        // total is reached.
        binding.listview.setupMoreListener(this, 2);
    }

    @Override
    public void onPageRealResume() {
        super.onPageRealResume();
        // Each time the page really resumes, the counts, the type bar and the list are all
        // reloaded.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (binding == null) {
            return;
        }
        // Only a fragment that is not hidden records the cancelled tab as seen.
        if (!isHidden()) {
            markCancelSeen();
        }
        XwcApplicationLike.getInstance().getCountInfo();
        // The count, type-bar and list requests run independently, and the list does not wait for
        // the counts.
        getOrderPlatCount();
        getTaskListData();
    }

    /**
     * 已取消页签可见时，把服务器的当日取消数记为已看过（底部栏角标减去它），并记下时间，
     * 隔天由 XwcApplicationLike.getCountInfo 清零。
     */
    private void markCancelSeen() {
        // Works from the cached counts; if nothing is cached yet, nothing is recorded.
        CountResult count = XwcApplicationLike.getInstance().getCountResult();
        if (mTab != TAB_CANCEL || count == null) {
            return;
        }
        XwcApplicationLike app = XwcApplicationLike.getInstance();
        // The seen count is stored separately for pay and flow, matching the side currently shown.
        if (mIsflow == 0) {
            app.setCancelOrderCount(count.getCancelordercount());
        } else {
            app.setCancelFlowOrderCount(count.getCancelflowordercount());
        }
        app.setAccountData("cancel_order_count_time",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
    }

    /**
     * 从第1页重新加载；请求成功后才清空列表。
     */
    public void getTaskListData() {
        // Resets the paging state right away, so a load-more asked before the reply requests page
        // 2. ListCallback sets the page back to 1 on success.
        mPageIndex = 1;
        mListCount = 0;
        // Pre-incrementing mRequestSeq marks every earlier callback, including pending load-mores,
        // as stale.
        requestList(mPageIndex, new ListCallback(++mRequestSeq, false));
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // Load-more reuses the current sequence number, so its reply is dropped if a reload starts
        // meanwhile. It asks for mPageIndex + 1, and mPageIndex only grows once that reply
        // succeeds.
        requestList(mPageIndex + 1, new ListCallback(mRequestSeq, true));
    }

    private void requestList(int pageIndex, StringCallback callback) {
        OkHttpNetManager manager = OkHttpNetManager.getInstance();
        // Order of choice: a keyword search wins on any tab, then the over and cancel lists, and
        // otherwise the wait/doing list with mTab sent as the status.
        if (!TextUtils.isEmpty(mKeyword)) {
            // Search sends 1 for the over and cancel tabs and 0 for wait and doing; for example,
            // mTab 3 gives 1.
            manager.requestSearchOrderList(mIsflow, mTab >= TAB_OVER ? 1 : 0, pageIndex, mPageSize, mKeyword, callback);
        } else if (mTab == TAB_OVER) {
            manager.requestOverOrderBuylist(mIsflow, pageIndex, mPageSize, callback);
        } else if (mTab == TAB_CANCEL) {
            manager.requestCancelOrderList(mIsflow, pageIndex, mPageSize, callback);
        } else {
            // Only this branch applies mType, which matches showSelected showing the type bar only
            // for these two tabs with no keyword.
            manager.requestOrderBuylist(mType, mIsflow, mTab, pageIndex, mPageSize, callback);
        }
    }

    /**
     * 列表返回处理；more 为加载下一页，成功后才推进 mPageIndex，失败时下次重新请求同一页。
     */
    private class ListCallback extends StringCallback {
        /**
         * The value of mRequestSeq when the request was made.
         */
        private final int seq;
        private final boolean more;

        ListCallback(int seq, boolean more) {
            this.seq = seq;
            this.more = more;
        }

        @Override
        public void onError(Call call, Exception e) {
            // Errors from stale requests are dropped without a message.
            if (isStale()) {
                return;
            }
            hideProgress();
            onHttpException(e);
        }

        @Override
        public void onResponse(String response) {
            if (isStale()) {
                return;
            }
            hideProgress();
            OrderlistResult result;
            try {
                result = JSON.parseObject(response, OrderlistResult.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            if (!result.isSuccess()) {
                onHttpError(result);
                return;
            }
            // A reload clears the adapter only at this point, so the old rows stay on screen if
            // the request fails.
            if (more) {
                mPageIndex++;
            } else {
                mPageIndex = 1;
                mListAdapter.clearData();
            }
            if (result.getList() != null) {
                for (TaskData task : result.getList()) {
                    mListAdapter.echoData(task);
                }
            }
            // Worked example with mPageSize 10 and a total of 25: after page 2, 25 > 20 keeps
            // load-more armed; after page 3, 25 > 30 fails and it is disarmed.
            mListCount = result.getTotalCount();
            if (mListCount > mPageIndex * mPageSize) {
                binding.listview.setupMoreListener(TaskFragmentNew.this, 2);
            } else {
                binding.listview.hideMoreProgress();
                binding.listview.setupMoreListener(null, 2);
            }
        }

        /** 已有更新的重新加载时丢弃本次返回；加载更多的进度仍要收起，否则不再触发下一页 */
        private boolean isStale() {
            // A callback matches only if no newer getTaskListData call has happened since it was
            // created.
            if (seq == mRequestSeq) {
                return false;
            }
            if (more) {
                binding.listview.hideMoreProgress();
            }
            return true;
        }

        private void hideProgress() {
            // Each callback hides only the indicator of its own kind, refresh or load-more.
            if (more) {
                binding.listview.hideMoreProgress();
            } else {
                binding.listview.hideProgress();
            }
        }
    }

    /**
     * 当前垫付/浏览下各任务类型的订单数，填成类型筛选条（第一项为全部）。
     */
    private void getOrderPlatCount() {
        // The flag is inverted for this call: pay (mIsflow 0) sends 1 and flow sends 0.
        OkHttpNetManager.getInstance().requestOrderlistCount(mIsflow == 0 ? 1 : 0, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                OrderListNumResult result;
                try {
                    result = JSON.parseObject(response, OrderListNumResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // A null activity means the fragment is detached, and addTypeView needs the
                // activity to build views and read resources.
                if (!result.isSuccess() || getActivity() == null) {
                    return;
                }
                // The bar is rebuilt from scratch on every reply: first the 0 entry for all types,
                // then one entry per task type.
                binding.layoutType.removeAllViews();
                addTypeView(0, "全部");
                if (result.getList() != null) {
                    for (OrderlistNumData data : result.getList()) {
                        // The count is added in brackets only when the server sends one; for
                        // example, a count of 3 appends "(3)" to the name.
                        addTypeView(data.getTask_type(), data.getTask_name()
                                + (TextUtils.isEmpty(data.getTask_count()) ? "" : "(" + data.getTask_count() + ")"));
                    }
                }
                // Recolours the new views so the one whose tag equals mType shows as selected.
                showSelected();
            }
        });
    }

    private void addTypeView(int type, String text) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        // onClick uses this Integer tag to recognise a type button, and showSelected compares it
        // with mType.
        view.setTag(type);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(13);
        // 12dp converted to pixels; for example, at density 2 this gives 24px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(this);
        binding.layoutType.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showSelected() {
        binding.tvPay.setTextColor(mIsflow == 0 ? COLOR_SELECTED : COLOR_NORMAL);
        binding.tvFlow.setTextColor(mIsflow == 1 ? COLOR_SELECTED : COLOR_NORMAL);
        for (int i = 0; i < mTabViews.length; i++) {
            mTabViews[i].setTextColor(i == mTab ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // 类型筛选只对待操作、进行中列表有效
        binding.layoutType.setVisibility(mTab <= TAB_DOING && TextUtils.isEmpty(mKeyword) ? View.VISIBLE : View.GONE);
        for (int i = 0; i < binding.layoutType.getChildCount(); i++) {
            TextView view = (TextView) binding.layoutType.getChildAt(i);
            // Integer.valueOf boxes mType so that equals can compare it with the Integer tag set
            // in addTypeView.
            view.setTextColor(Integer.valueOf(mType).equals(view.getTag()) ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    /**
     * 垫付/浏览和已取消页签上的待处理数，算法同底部栏角标（取消数减去已看过的）。
     */
    private void updateNumbers() {
        CountResult count = XwcApplicationLike.getInstance().getCountResult();
        if (count == null) {
            return;
        }
        XwcApplicationLike app = XwcApplicationLike.getInstance();
        // Unseen cancellations are the server's count minus the count stored as seen; for example,
        // 5 - 3 = 2.
        int cancel = count.getCancelordercount() - app.getCancelOrderCount();
        int flowCancel = count.getCancelflowordercount() - app.getCancelFlowOrderCount();
        // The pay badge adds the waiting count, getMsgetaskcount and the unseen cancellations. The
        // flow badge adds the waiting-flow count and the unseen flow cancellations.
        setNumberText(binding.tvPay, "垫付任务", count.getWaittaskcount() + count.getMsgetaskcount() + cancel);
        setNumberText(binding.tvFlow, "浏览任务", count.getWaitflowtaskcount() + flowCancel);
        setNumberText(binding.tvStatusCancel, "已取消", mIsflow == 0 ? cancel : flowCancel);
    }

    private void setNumberText(TextView view, String text, int number) {
        // Zero or a negative number shows the bare label, and anything over 99 shows 99; for
        // example, 150 gives "(99)".
        view.setText(number > 0 ? text + "(" + (number > 99 ? 99 : number) + ")" : text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_pay || id == R.id.tv_flow) {
            int isflow = id == R.id.tv_pay ? 0 : 1;
            if (mIsflow != isflow) {
                mIsflow = isflow;
                // The type filter goes back to 0 because the types are counted per side.
                mType = 0;
                showSelected();
                // onRefresh runs before updateNumbers so that markCancelSeen stores the seen count
                // first. With the cancel tab open, the cancel badge for this side then reads 0.
                onRefresh();
                updateNumbers();
            }
        } else if (id == R.id.btn_search) {
            // Search and type clicks reload from page 1 without refreshing the counts or the type
            // bar.
            mKeyword = binding.etKeyword.getText().toString().trim();
            showSelected();
            getTaskListData();
        } else if (v.getTag() instanceof Integer) {
            mType = (Integer) v.getTag();
            showSelected();
            getTaskListData();
        } else {
            // Any other click is matched against the tab views, and clicking the tab that is
            // already selected does nothing.
            for (int i = 0; i < mTabViews.length; i++) {
                if (v == mTabViews[i] && mTab != i) {
                    mTab = i;
                    showSelected();
                    onRefresh();
                    updateNumbers();
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TaskData task = mListAdapter.getItem(position);
        // 列表数据不带新旧版本标记，按新版详情打开，详情页再按服务器返回的 isold 进入操作页
        Intent intent = TaskDataUtil.getTaskDetailIntent(getActivity().getApplicationContext(), task.getTask_type(),
                task.getIs_refundtype(), task.getIs_limit_back(), 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The detail screen gets the order id, the task type and the evaluate flag from these
        // extras.
        intent.putExtra("id", task.getId());
        intent.putExtra("taskType", task.getTask_type());
        intent.putExtra("canevaluate", task.getCanevaluate());
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (binding == null) {
            return;
        }
        // The count broadcast only redraws the badges; the two task-change actions reload
        // everything through onRefresh.
        if (intent.getAction().equals("com.norvario.chd.count_received")) {
            updateNumbers();
        } else if (intent.getAction().equals("event_task_status_changed")
                || intent.getAction().equals("com.norvario.chd.task_changed")) {
            // 任务状态变化（操作、取消等）后重新加载列表
            onRefresh();
        }
    }
}
