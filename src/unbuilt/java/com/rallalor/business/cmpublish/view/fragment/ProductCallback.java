/*
 * Adapts five ProductFragment handlers to Function1. The kind set at construction selects the
 * handler, the argument is cast to that handler's parameter type, and the handler's return value
 * is passed back from invoke.
 */
package com.rallalor.business.cmpublish.view.fragment;

import functions.Function1;

import com.rallalor.business.cmpublish.model.ProductCategory;
import com.rallalor.business.cmpublish.model.ProductItem;

import java.util.List;

public final class ProductCallback implements Function1 {
    // Selects which fragment handler this callback forwards to
    public final int kind;
    public final ProductFragment fragment;

    public ProductCallback(ProductFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Kinds 2 and 3 both take a List but reach different handlers, so the kind, not the
        // argument type, decides the route. Any kind outside 0 to 3 falls through to the Integer
        // handler.
        switch (this.kind) {
            case 0:
                return ProductFragment.handleCategory(this.fragment, (ProductCategory) obj);
            case 1:
                return ProductFragment.handleProductItem(this.fragment, (ProductItem) obj);
            case 2:
                return ProductFragment.handleListResult(this.fragment, (List) obj);
            case 3:
                return ProductFragment.handleListUpdate(this.fragment, (List) obj);
            default:
                return ProductFragment.handleNumber(this.fragment, (Integer) obj);
        }
    }
}
