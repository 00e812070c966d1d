/*
 * One-argument callback of type B6.l_2 that hands a value to a static NotePublishActivity handler,
 * cast to the type that handler takes. Indexes 0 to 3 carry an Integer position for image preview,
 * image removal, upload retry and product removal. Indexes 4 to 10 carry a topic, topic search
 * results, image or product lists, a merchant, a publish result or a location.
 */
package com.rallalor.business.cmpublish.view;

import com.rallalor.business.cmpublish.model.MerchantAddressItem;
import com.rallalor.business.cmpublish.model.MerchantItem;
import com.rallalor.business.cmpublish.model.TopicItem;
import com.rallalor.business.cmpublish.note.entity.NoteDetail;

import java.util.List;

// Forwards the value to the NotePublishActivity handler chosen by index.
public final class NotePublishCallback implements B6.l_2 {
	public final NotePublishActivity activity;
	public final int index;

	public NotePublishCallback(NotePublishActivity notePublishActivity, int index) {
		this.index = index;
		this.activity = notePublishActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		Object result;
		Object callResult;
		switch (this.index) {
			case 0:
				// intValue() unboxes, so a null argument throws NullPointerException here instead
				// of reaching the handler; the same holds for indexes 1 to 3.
				int previewIndex = ((Integer) obj).intValue();
				result = NotePublishActivity.openImagePreview(this.activity, previewIndex);
				return result;
			case 1:
				int removeImageIndex = ((Integer) obj).intValue();
				callResult = NotePublishActivity.onRemoveImage(this.activity, removeImageIndex);
				return callResult;
			case 2:
				int retryIndex = ((Integer) obj).intValue();
				callResult = NotePublishActivity.onRetryUpload(this.activity, retryIndex);
				return callResult;
			case 3:
				int removeProductIndex = ((Integer) obj).intValue();
				callResult = NotePublishActivity.onRemoveProduct(this.activity, removeProductIndex);
				return callResult;
			case 4:
				callResult = NotePublishActivity.onTopicSelected(this.activity, (TopicItem) obj);
				return callResult;
			case 5:
				callResult = NotePublishActivity.onTopicSearchResult(this.activity, (List) obj);
				return callResult;
			case 6:
				callResult = NotePublishActivity.onImageListChanged(this.activity, (List) obj);
				return callResult;
			case 7:
				result = NotePublishActivity.onProductListChanged(this.activity, (List) obj);
				return result;
			case 8:
				callResult = NotePublishActivity.onMerchantSelectionChanged(this.activity, (MerchantItem) obj);
				return callResult;
			case 9:
				// The Boolean is passed boxed, so a null value reaches handlePublishResult as is.
				callResult = NotePublishActivity.handlePublishResult(this.activity, (Boolean) obj);
				return callResult;
			case 10:
				callResult = NotePublishActivity.onLocationSelected(this.activity, (MerchantAddressItem) obj);
				return callResult;
			// Index 11, any larger index and any negative index all land here, so each of them
			// attempts a NoteDetail cast.
			default:
				callResult = NotePublishActivity.onNoteDetailLoaded(this.activity, (NoteDetail) obj);
				return callResult;
		}
	}
}
