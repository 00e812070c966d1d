/*
 * Holds the state of an article being composed, as LiveData that the screen observes and writes.
 * The state covers the picked images, title, body text, tags, location and a visibility flag.
 */
package com.rallalor.cmpublish.viewmodel

import androidx.lifecycle.MutableLiveData

import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.ui.vm.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PublishArticleViewModel @Inject constructor(

) :
    BaseViewModel() {
    //所有灵感的图片列表
    val imageList = MutableLiveData<MutableList<LocalMedia>>()
    /**
     * These fields hold null until first set, unlike isPublic, which starts as true.
     */
    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    val tags = MutableLiveData<String>()
    val location = MutableLiveData<String>()

    //是否公开 默认公开
    val isPublic = MutableLiveData<Boolean>(true)
}
