/*
 * Shows a list of questions, each bound through data binding to a TBQuestionViewModel, with an
 * answer field and a verify button. Typed answers have punctuation stripped as they change, and
 * verifying compares the trimmed input with the question's stored answer and writes the judgement
 * back into the question data. When constructed with canOpreation false, each row shows the stored
 * answer in a disabled field with the verify button hidden.
 */
package com.norvario.chd.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norvario.chd.BR;
import com.norvario.chd.R;
import com.norvario.chd.data.TBQuestionData;
import com.norvario.chd.databinding.ItemTbQuestionBinding;
import com.norvario.chd.viewmodel.TBQuestionViewModel;
import com.sobot.chat.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class TBQuestionAdapter extends BaseAdapter {

    List<TBQuestionData> data = new ArrayList<>();
    Context context;
    private String chars="";
    private boolean canOpreation = true;//是否能操作(填写答案,验证答案)默认可以操作

    public TBQuestionAdapter(Context context, List<TBQuestionData> data) {
        // The constructor copies the given items into the adapter's own list, whereas setData
        // stores the caller's list itself.
        this.data.addAll(data);
        this.context = context;
    }
    public TBQuestionAdapter(Context context, List<TBQuestionData> data,boolean canOpreation) {
        this.data.addAll(data);
        this.context = context;
        this.canOpreation = canOpreation;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public List<TBQuestionData> getData() {
        return data;
    }

    public void setData(List<TBQuestionData> data) {
        this.data = data;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new binding is inflated on every call and the recycled view is ignored, so each row
        // gets fresh listeners and a fresh view model.
        final ItemTbQuestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tb_question, null, false);
        final TBQuestionViewModel viewModel = new TBQuestionViewModel(data.get(position));
        binding.setViewModel(viewModel);

        //如果是只读模式进来,就把控件的默认属性全部变灰
        if (!canOpreation&&data!= null&&data.size() >0) {
            TBQuestionData pdata = data.get(position);
            // The answer is set before the watcher is attached, so this text is not run through
            // the punctuation filter.
            binding.edLlGoods2.setText(pdata.getAnswer());//把答案写上去
            binding.edLlGoods2.setFocusable(false);//无控制权
            binding.edLlGoods2.setEnabled(false);//里面文字是灰色
            binding.tvVerify.setVisibility(View.GONE);//隐藏验证按钮
        }
        binding.edLlGoods2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String answer = binding.edLlGoods2.getText().toString();
                String str = StringFilter(answer);
                // Replacing the text calls onTextChanged again, but the filtered text then matches
                // itself, so this check ends the repeat after one extra pass.
                if(!answer.equals(str)){
                    binding.edLlGoods2.setText(str);
                }
                // Moves the cursor to the end after any replacement.
                binding.edLlGoods2.setSelection(binding.edLlGoods2.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.edLlGoods2.getText().toString())){
                    ToastUtil.showToast(context, "请输入答案");
                }else{
                    //判断是否正确
                    if (binding.edLlGoods2.getText().toString().trim().equals(data.get(position).getAnswer())) {
                        // Judge 1 marks a correct answer and 2 a wrong one; the comparison trims
                        // the input but not the stored answer.
                        data.get(position).setJudge(1);
                    }else{
                        data.get(position).setJudge(2);
                    }
                    // Notifying these bound properties makes the row's icon and judgement display
                    // refresh from the updated data.
                    viewModel.notifyPropertyChanged(BR.questionIcon);
                    viewModel.notifyPropertyChanged(BR.judgeCode);
                    viewModel.notifyPropertyChanged(BR.questionIcon);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Removes every Unicode punctuation character (\p{P}) and trims the result; for example "a,b。
     * " becomes "ab".
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有标点符号
        String regEx="\\p{P}";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
