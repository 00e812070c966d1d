/*
 * Four display states for a layout: hidden, loading, error and no data.
 */
package com.rallalor.base.model

enum class StateLayoutEnum {
    HIDE,LOADING,ERROR,NO_DATA
}
