/*
 * Routes a click on an image item to one of three static handlers in
 * DraggableImageUploadAdapter.ImageViewHolder, chosen by action. Each handler receives the adapter
 * and position stored at construction, plus the clicked view.
 */
package com.rallalor.business.cmpublish.adapter;

import android.view.View;

public final class ImageActionListener implements View.OnClickListener {
    // Selects which holder click handler runs: 0, 1, or any other value
    public final int action;
    public final DraggableImageUploadAdapter adapter;
    public final int position;

    public ImageActionListener(DraggableImageUploadAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The stored position is passed as it was when the listener was created and is not re-read
        // from the adapter at click time.
        switch (this.action) {
            case 0:
                DraggableImageUploadAdapter.ImageViewHolder.handleImageClick(this.adapter, this.position, v);
                return;
            case 1:
                DraggableImageUploadAdapter.ImageViewHolder.handleDeleteClick(this.adapter, this.position, v);
                return;
            default:
                DraggableImageUploadAdapter.ImageViewHolder.handleAddClick(this.adapter, this.position, v);
                return;
        }
    }
}
