/*
 * Binds the layout_product_section layout, a LinearLayout holding an add-product LinearLayout and
 * a products RecyclerView. Both inflate paths end in bind, which requires both children and
 * otherwise throws, naming the one it could not find.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.cmpublish.ResourceIds;

public final class LayoutProductSectionBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is a LinearLayout rather than a Button widget; bind casts the btn_add_product view to
     * LinearLayout.
     */
    public final LinearLayout btnAddProduct;
    public final RecyclerView rvProducts;

    private LayoutProductSectionBinding(LinearLayout rootView, LinearLayout btnAddProduct, RecyclerView rvProducts) {
        this.rootView = rootView;
        this.btnAddProduct = btnAddProduct;
        this.rvProducts = rvProducts;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutProductSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the layout root comes back. When attachToParent is true, the
     * root is added to parent by hand, so parent cannot be null in that case.
     */
    public static LayoutProductSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.layout_product_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btn_add_product first, then rv_products; id keeps the one being tried so the
     * exception below names whichever is missing first.
     */
    public static LayoutProductSectionBinding bind(View rootView) {
        int id = ResourceIds.id.btn_add_product;
        LinearLayout btnAddProduct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnAddProduct != null) {
            id = ResourceIds.id.rv_products;
            RecyclerView rvProducts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProducts != null) {
                return new LayoutProductSectionBinding((LinearLayout) rootView, btnAddProduct, rvProducts);
            }
        }

        // If btn_add_product is missing, rv_products is never looked up and its name is not
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
