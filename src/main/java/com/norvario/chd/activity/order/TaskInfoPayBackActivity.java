/*
 * Inflates the refund-task detail layout and binds the inherited view model, like the browse
 * detail screen. This layout also has two add-on product image views, so setContentLayout fills
 * those inherited fields from the nested base-info binding as well.
 */
package com.norvario.chd.activity.order;

import android.databinding.DataBindingUtil;

import com.norvario.chd.R;
import com.norvario.chd.databinding.ActivityTaskInfoPayBackBinding;

/**
 * 返款任务的任务详情，布局 activity_task_info_pay_back
 */
public class TaskInfoPayBackActivity extends TaskInfoActivity {

    @Override
    protected void setContentLayout() {
        ActivityTaskInfoPayBackBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_task_info_pay_back);
        binding.setViewModel(viewModel);
        requireBinding = binding.layoutSellerrequireinfo;
        ivProduct = binding.layoutBaseinfo.ivProduct;
        ivCom1product = binding.layoutBaseinfo.ivCom1product;
        ivCom2product = binding.layoutBaseinfo.ivCom2product;
        ivTasktype = binding.layoutBaseinfo.ivTasktype;
    }
}
