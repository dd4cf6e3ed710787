/*
 * Binds activity_main_new, handing the activity a bottom RadioGroup with five radio buttons, four
 * badge containers and three count texts as fields. There are no variables, so no view is filled
 * from data. The one dirty flag is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.norvario.chd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvario.chd.R;

/**
 * Binding for activity_main_new: the bottom tab bar and the count badges over its tabs.
 * The fragment container is reached by id.
 */
public class ActivityMainNewBinding extends ViewDataBinding {

    /**
     * Maps each layout id to its slot in the mapBindings array; slot 0, the root, needs no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_bottom_bar, 1);
        sViewsWithIds.put(R.id.rb_bar_home, 2);
        sViewsWithIds.put(R.id.rb_bar_task, 3);
        sViewsWithIds.put(R.id.rb_bar_task_home, 4);
        sViewsWithIds.put(R.id.rb_bar_appeal, 5);
        sViewsWithIds.put(R.id.rb_bar_user, 6);
        sViewsWithIds.put(R.id.rl_point_task, 7);
        sViewsWithIds.put(R.id.tv_task_number, 8);
        sViewsWithIds.put(R.id.rl_point_try, 9);
        sViewsWithIds.put(R.id.tv_try_number, 10);
        sViewsWithIds.put(R.id.rl_point_appeal, 11);
        sViewsWithIds.put(R.id.tv_appeal_number, 12);
        sViewsWithIds.put(R.id.rl_point_user, 13);
    }
    // views
    public final android.widget.RadioButton rbBarAppeal;
    public final android.widget.RadioButton rbBarHome;
    public final android.widget.RadioButton rbBarTask;
    public final android.widget.RadioButton rbBarTaskHome;
    public final android.widget.RadioButton rbBarUser;
    public final android.widget.RadioGroup rgBottomBar;
    public final android.widget.RelativeLayout rlPointAppeal;
    public final android.widget.RelativeLayout rlPointTask;
    public final android.widget.RelativeLayout rlPointTry;
    public final android.widget.RelativeLayout rlPointUser;
    public final android.widget.TextView tvAppealNumber;
    public final android.widget.TextView tvTaskNumber;
    public final android.widget.TextView tvTryNumber;

    public ActivityMainNewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, as nothing here is observed.
        super(bindingComponent, root, 0);
        // Fourteen slots: the root at 0 plus the thirteen id slots 1 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, null, sViewsWithIds);
        root.setTag(null);
        this.rbBarAppeal = (android.widget.RadioButton) bindings[5];
        this.rbBarHome = (android.widget.RadioButton) bindings[2];
        this.rbBarTask = (android.widget.RadioButton) bindings[3];
        this.rbBarTaskHome = (android.widget.RadioButton) bindings[4];
        this.rbBarUser = (android.widget.RadioButton) bindings[6];
        // The RadioGroup is slot 1, and its buttons take slots 2 to 6 in the order home, task,
        // task home, appeal, user.
        this.rgBottomBar = (android.widget.RadioGroup) bindings[1];
        this.rlPointAppeal = (android.widget.RelativeLayout) bindings[11];
        this.rlPointTask = (android.widget.RelativeLayout) bindings[7];
        this.rlPointTry = (android.widget.RelativeLayout) bindings[9];
        // rlPointUser is the one badge container with no matching count text among the mapped ids.
        this.rlPointUser = (android.widget.RelativeLayout) bindings[13];
        this.tvAppealNumber = (android.widget.TextView) bindings[12];
        this.tvTaskNumber = (android.widget.TextView) bindings[8];
        this.tvTryNumber = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, so assigning it is the same as setting the invalidate-all flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view gets data, so the rebind requested by invalidateAll only clears the flag and
        // ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityMainNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check fails for any other or missing tag and throws rather than binding the
        // wrong layout.
        if (!"layout/activity_main_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainNewBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
