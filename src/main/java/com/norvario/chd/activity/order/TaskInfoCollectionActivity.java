/*
 * Inflates the browse-or-favourite task detail layout through data binding, binds the inherited
 * view model to it, and hands the seller-requirement section and the product and task-type image
 * views to the inherited fields.
 */
package com.norvario.chd.activity.order;

import android.databinding.DataBindingUtil;

import com.norvario.chd.R;
import com.norvario.chd.databinding.ActivityTaskInfoCollectionBinding;

/**
 * 浏览/收藏任务的任务详情，布局 activity_task_info_collection（无附加商品）
 */
public class TaskInfoCollectionActivity extends TaskInfoActivity {

    @Override
    protected void setContentLayout() {
        ActivityTaskInfoCollectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_task_info_collection);
        binding.setViewModel(viewModel);
        requireBinding = binding.layoutSellerrequireinfo;
        ivProduct = binding.layoutBaseinfo.ivProduct;
        ivTasktype = binding.layoutBaseinfo.ivTasktype;
    }
}
