/*
 * Gives typed, final references to the views of the layout
 * ResourceIds.layout.activity_note_publish, so callers avoid repeated id lookups. Callers get an
 * instance in one of two ways: inflate inflates that layout and then binds it, and bind works on a
 * view tree already inflated from it. bind looks up every required child by id in a fixed order
 * and wraps each included sub-layout in its own binding object. It throws, naming the first id it
 * cannot find. Every field is set once in the private constructor, and bind calls that constructor
 * only after all lookups succeeded, so no field is ever null.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.business.cmpublish.view.DeleteZoneView;
import com.rallalor.common.view.TitleView;

/**
 * As a ViewBinding, any holder typed to that interface can still reach the root through getRoot.
 */
public final class ActivityNotePublishBinding implements ViewBinding {

  /**
   * Private and exposed only through getRoot; it is the very view passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout btnAddImage;

  @NonNull
  public final TextView btnContinueEdit;

  @NonNull
  public final LinearLayout btnDraft;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final TextView btnPublish;

  /**
   * Typed as plain View because bind stores whatever view carries this id without a cast, so its
   * concrete class is never checked.
   */
  @NonNull
  public final View contentDiv;

  @NonNull
  public final DeleteZoneView deleteZoneView;

  @NonNull
  public final LinearLayout draftTipBar;

  @NonNull
  public final FrameLayout dragLayer;

  @NonNull
  public final LinearLayout imageUploadContainer;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Holds a binding for an included sub-layout rather than a view; the included views are reached
   * through its fields, as with the other Layout...Binding fields below.
   */
  @NonNull
  public final LayoutContentInputBinding layoutContentInput;

  @NonNull
  public final LayoutImageUploadBinding layoutImageUpload;

  @NonNull
  public final LayoutLocationSelectorBinding layoutLocationSelector;

  @NonNull
  public final LayoutLongTextEditorBinding layoutLongTextEditor;

  @NonNull
  public final LayoutProductSectionBinding layoutProductSection;

  @NonNull
  public final LayoutTipsBinding layoutTips;

  @NonNull
  public final LayoutTitleInputBinding layoutTitleInput;

  @NonNull
  public final LayoutTopicSelectorBinding layoutTopicSelector;

  @NonNull
  public final LayoutTopicSwitchBinding layoutTopicSwitch;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so instances come only from bind, which passes arguments only after each lookup
   * returned a non-null view.
   */
  private ActivityNotePublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull FrameLayout btnAddImage,
      @NonNull TextView btnContinueEdit, @NonNull LinearLayout btnDraft,
      @NonNull TextView btnNotNow, @NonNull TextView btnPublish, @NonNull View contentDiv,
      @NonNull DeleteZoneView deleteZoneView, @NonNull LinearLayout draftTipBar,
      @NonNull FrameLayout dragLayer, @NonNull LinearLayout imageUploadContainer,
      @NonNull RelativeLayout layoutContent, @NonNull LayoutContentInputBinding layoutContentInput,
      @NonNull LayoutImageUploadBinding layoutImageUpload,
      @NonNull LayoutLocationSelectorBinding layoutLocationSelector,
      @NonNull LayoutLongTextEditorBinding layoutLongTextEditor,
      @NonNull LayoutProductSectionBinding layoutProductSection,
      @NonNull LayoutTipsBinding layoutTips, @NonNull LayoutTitleInputBinding layoutTitleInput,
      @NonNull LayoutTopicSelectorBinding layoutTopicSelector,
      @NonNull LayoutTopicSwitchBinding layoutTopicSwitch, @NonNull RecyclerView rvImages,
      @NonNull NestedScrollView scrollView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnAddImage = btnAddImage;
    this.btnContinueEdit = btnContinueEdit;
    this.btnDraft = btnDraft;
    this.btnNotNow = btnNotNow;
    this.btnPublish = btnPublish;
    this.contentDiv = contentDiv;
    this.deleteZoneView = deleteZoneView;
    this.draftTipBar = draftTipBar;
    this.dragLayer = dragLayer;
    this.imageUploadContainer = imageUploadContainer;
    this.layoutContent = layoutContent;
    this.layoutContentInput = layoutContentInput;
    this.layoutImageUpload = layoutImageUpload;
    this.layoutLocationSelector = layoutLocationSelector;
    this.layoutLongTextEditor = layoutLongTextEditor;
    this.layoutProductSection = layoutProductSection;
    this.layoutTips = layoutTips;
    this.layoutTitleInput = layoutTitleInput;
    this.layoutTopicSelector = layoutTopicSelector;
    this.layoutTopicSwitch = layoutTopicSwitch;
    this.rvImages = rvImages;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind; after inflate that is the freshly inflated root, not the
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityNotePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build LayoutParams from, and the
    // root's own layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate with
    // true returns the parent instead of the inflated view, while bind needs the layout's own
    // root; a given parent still supplies the LayoutParams.
    View root = inflater.inflate(ResourceIds.layout.activity_note_publish, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the root is appended after the
      // parent's existing children.
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Expects the root of a tree inflated from this layout; each search covers views below rootView,
   * not rootView itself.
   */
  @NonNull
  public static ActivityNotePublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run one by one in this order and stop at the first miss; for example, with both
      // bottom_bar and btn_add_image absent, only bottom_bar is reported.
      id = ResourceIds.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_add_image;
      FrameLayout btnAddImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = ResourceIds.id.btnContinueEdit;
      TextView btnContinueEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinueEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.btnDraft;
      LinearLayout btnDraft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDraft == null) {
        break missingId;
      }

      id = ResourceIds.id.btnNotNow;
      TextView btnNotNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = ResourceIds.id.btnPublish;
      TextView btnPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = ResourceIds.id.contentDiv;
      View contentDiv = ViewBindings.findChildViewById(rootView, id);
      if (contentDiv == null) {
        break missingId;
      }

      id = ResourceIds.id.delete_zone_view;
      DeleteZoneView deleteZoneView = (DeleteZoneView) ViewBindings.findChildViewById(rootView, id);
      if (deleteZoneView == null) {
        break missingId;
      }

      id = ResourceIds.id.draftTipBar;
      LinearLayout draftTipBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (draftTipBar == null) {
        break missingId;
      }

      id = ResourceIds.id.drag_layer;
      FrameLayout dragLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragLayer == null) {
        break missingId;
      }

      id = ResourceIds.id.image_upload_container;
      LinearLayout imageUploadContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageUploadContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Included sub-layouts are looked up as plain Views and then handed to their own binding
      // class.
      id = ResourceIds.id.layout_content_input;
      View layoutContentInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentInput == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id here is checked; the View itself is not
      // kept, only the binding built on it.
      LayoutContentInputBinding binding_layoutContentInput = LayoutContentInputBinding.bind(layoutContentInput);

      id = ResourceIds.id.layout_image_upload;
      View layoutImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageUpload == null) {
        break missingId;
      }
      LayoutImageUploadBinding binding_layoutImageUpload = LayoutImageUploadBinding.bind(layoutImageUpload);

      id = ResourceIds.id.layout_location_selector;
      View layoutLocationSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationSelector == null) {
        break missingId;
      }
      LayoutLocationSelectorBinding binding_layoutLocationSelector = LayoutLocationSelectorBinding.bind(layoutLocationSelector);

      id = ResourceIds.id.layout_long_text_editor;
      View layoutLongTextEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutLongTextEditor == null) {
        break missingId;
      }
      LayoutLongTextEditorBinding binding_layoutLongTextEditor = LayoutLongTextEditorBinding.bind(layoutLongTextEditor);

      id = ResourceIds.id.layout_product_section;
      View layoutProductSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductSection == null) {
        break missingId;
      }
      LayoutProductSectionBinding binding_layoutProductSection = LayoutProductSectionBinding.bind(layoutProductSection);

      id = ResourceIds.id.layout_tips;
      View layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }
      LayoutTipsBinding binding_layoutTips = LayoutTipsBinding.bind(layoutTips);

      id = ResourceIds.id.layout_title_input;
      View layoutTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleInput == null) {
        break missingId;
      }
      LayoutTitleInputBinding binding_layoutTitleInput = LayoutTitleInputBinding.bind(layoutTitleInput);

      id = ResourceIds.id.layout_topic_selector;
      View layoutTopicSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicSelector == null) {
        break missingId;
      }
      LayoutTopicSelectorBinding binding_layoutTopicSelector = LayoutTopicSelectorBinding.bind(layoutTopicSelector);

      id = ResourceIds.id.layout_topic_switch;
      View layoutTopicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicSwitch == null) {
        break missingId;
      }
      LayoutTopicSwitchBinding binding_layoutTopicSwitch = LayoutTopicSwitchBinding.bind(layoutTopicSwitch);

      id = ResourceIds.id.rv_images;
      RecyclerView rvImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = ResourceIds.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Cast to TitleView; a view of another class under this id throws ClassCastException instead
      // of the missing-view error.
      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityNotePublishBinding((ConstraintLayout) rootView, bottomBar, btnAddImage,
          btnContinueEdit, btnDraft, btnNotNow, btnPublish, contentDiv, deleteZoneView, draftTipBar,
          dragLayer, imageUploadContainer, layoutContent, binding_layoutContentInput,
          binding_layoutImageUpload, binding_layoutLocationSelector, binding_layoutLongTextEditor,
          binding_layoutProductSection, binding_layoutTips, binding_layoutTitleInput,
          binding_layoutTopicSelector, binding_layoutTopicSwitch, rvImages, scrollView, titleView);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into package:type/entry form, e.g. a name ending in id/bottom_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that readable name rather than the raw integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
