/*
 * A themed confirmation dialog that shows a shop name and a seller name through data binding; the
 * sure button runs the caller's callBack and then dismisses, while cancel only dismisses.
 */
package com.norvario.chd.widgets;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.norvario.chd.R;
import com.norvario.chd.databinding.DialogVerifyShopInfoBinding;

public class ShopInfoDialog extends Dialog {

    DialogVerifyShopInfoBinding binding;

    public ShopInfoDialog(@NonNull Context context) {
        // This constructor inflates no layout and leaves binding null.
        super(context);
    }

    public ShopInfoDialog(@NonNull Context context, int themeResId, String shopName, String sellerName, final callBack
            callBack) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_verify_shop_info, null, false);
        setContentView(binding.getRoot());
        binding.setSellerName(sellerName);
        binding.setShopName(shopName);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callBack is called without a null check, so the four-argument constructor needs
                // a non-null one; it runs before dismiss.
                callBack.call();
                dismiss();
            }
        });
    }

    public interface callBack {
        public void call();
    }
}
