/*
 * Loads course categories as tabs and pages through the courses of the selected category, exposing
 * both as LiveData. getCategoryTabs puts an "all" entry first and immediately refreshes its first
 * page. refresh and selectCategory restart paging, while loadMore asks for the next page of ten. A
 * generation counter, captured by each request, lets late responses from an earlier category or
 * refresh be dropped.
 */
package com.rallalor.business.study.training.course.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.study.training.course.entity.CourseCategory
import com.rallalor.business.study.training.course.entity.CourseDetailInfo
import com.rallalor.business.study.training.course.entity.CourseItem
import com.rallalor.business.study.training.course.entity.CourseListEntity
import com.rallalor.business.study.training.course.repo.CourseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CourseListViewModel @Inject constructor(
    val repository: CourseRepository
) : BaseViewModel() {

    private val _categoryList = MutableLiveData<List<CourseCategory>>()
    val categoryList: LiveData<List<CourseCategory>> = _categoryList

    /**
     * Starts at 0, the index of the prepended "all" entry.
     */
    private val _selectedCategoryIndex = MutableLiveData(0)
    val selectedCategoryIndex: LiveData<Int> = _selectedCategoryIndex

    private val _courseList = MutableLiveData<List<CourseItem>>()
    val courseList: LiveData<List<CourseItem>> = _courseList

    private val _goToDetail = MutableLiveData<CourseDetailInfo>()
    val goToDetail: LiveData<CourseDetailInfo> = _goToDetail

    private var currentPage = 1
    private var isLoading = false
    /**
     * Bumped only by refreshing loads. For example, a refresh of A captures 1 and then selecting B
     * captures 2, so A's late reply sees 1 != 2 and is ignored.
     */
    private var requestGeneration = 0
    /**
     * Updated from every accepted response. loadMore does nothing once it is false.
     */
    var hasNextPage = true


    fun goToCurseDetail(id: String) {
        initiateRequestWithReceivedSuccess(
            { repository.getCurseDetailInfo(id) },
            { info -> _goToDetail.value = info }
        )
    }

    fun getCategoryTabs() {
        initiateRequestWithReceivedSuccess(
            { repository.getCategoryTree() },
            { list ->
                if (list != null) {
                    // An "all categories" entry with an empty id is placed first
                    val categories = list.addDefaultItemAtStart(CourseCategory("", "全部分类"))
                    _categoryList.value = categories
                    // The first page is loaded for the empty-id entry with refresh semantics.
                    loadCoursesByCategory(categories[0].id, 1, true)
                }
            }
        )
    }

    /**
     * toMutableList copies the list, so the repository's list is not changed.
     */
    private fun <T> List<T>.addDefaultItemAtStart(defaultItem: T): List<T> {
        return toMutableList().apply {
            add(0, defaultItem)
        }
    }

    private fun loadCoursesByCategory(categoryId: String, pageIndex: Int, isRefresh: Boolean) {
        isLoading = true
        if (isRefresh) requestGeneration++
        val generation = requestGeneration
        initiateRequestWithReceivedSuccess(
            { repository.getCategoryList(categoryId, pageIndex, 10) },
            { entity: CourseListEntity? ->
                if (generation != requestGeneration) return@initiateRequestWithReceivedSuccess
                isLoading = false
                if (entity != null) {
                    hasNextPage = entity.hasNextPage
                    if (isRefresh) {
                        _courseList.value = entity.list
                    } else {
                        // Appends the new page to what is already shown, treating a missing list
                        // as empty.
                        _courseList.value = (_courseList.value ?: emptyList()) + entity.list
                    }
                }
            },
            {
                if (generation == requestGeneration) {
                    isLoading = false
                    // A failed extra page rolls the counter back so the next loadMore asks for the
                    // same page again. For example, page 3 fails, currentPage becomes 2, and the
                    // next call increments it to 3.
                    if (!isRefresh) currentPage = pageIndex - 1
                }
            }
        )
    }

    fun refresh(categoryId: String) {
        currentPage = 1
        hasNextPage = true
        loadCoursesByCategory(categoryId, 1, true)
    }

    fun loadMore(categoryId: String) {
        // Prevents overlapping page requests and requests past the last page.
        if (!hasNextPage || isLoading) return
        currentPage++
        loadCoursesByCategory(categoryId, currentPage, false)
    }

    fun selectCategory(index: Int) {
        _selectedCategoryIndex.value = index
        // The index is stored even if categories are not loaded yet; then no request is made. A
        // loaded list must contain the index, or get throws.
        categoryList.value?.get(index)?.let {
            currentPage = 1
            hasNextPage = true
            loadCoursesByCategory(it.id, 1, true)
        }
    }
}
