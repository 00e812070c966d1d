/*
 * Sets GroupBuyDetailActivity.notePublishViewModel from a provider. injectMembers pulls a value
 * with get() and passes it to the static setter, which writes the field directly. The two create
 * overloads accept either a Dagger provider or a javax.inject provider, and the latter is adapted
 * so the stored provider is always Dagger's type.
 */
package com.rallalor.business.cmpublish.group;

import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GroupBuyDetailActivity_MembersInjector implements MembersInjector<GroupBuyDetailActivity> {

    private final Provider<NotePublishViewModel> notePublishViewModelProvider;

    public GroupBuyDetailActivity_MembersInjector(
            Provider<NotePublishViewModel> notePublishViewModelProvider) {
        this.notePublishViewModelProvider = notePublishViewModelProvider;
    }

    public static MembersInjector<GroupBuyDetailActivity> create(Provider<NotePublishViewModel> notePublishViewModelProvider) {
        return new GroupBuyDetailActivity_MembersInjector(notePublishViewModelProvider);
    }

    @InjectedFieldSignature("com.rallalor.business.cmpublish.group.GroupBuyDetailActivity.notePublishViewModel")
    public static void injectNotePublishViewModel(GroupBuyDetailActivity instance, NotePublishViewModel notePublishViewModel) {
        // Plain field assignment, so the field must not be private and this class has to stay in
        // the activity's package.
        instance.notePublishViewModel = notePublishViewModel;
    }

    public static MembersInjector<GroupBuyDetailActivity> create(javax.inject.Provider<NotePublishViewModel> notePublishViewModelProvider) {
        return new GroupBuyDetailActivity_MembersInjector(Providers.<NotePublishViewModel>asDaggerProvider(notePublishViewModelProvider));
    }

    @Override
    public void injectMembers(GroupBuyDetailActivity instance) {
        // get() runs on every injection; whether that yields a fresh instance depends on the
        // provider passed to create.
        injectNotePublishViewModel(instance, notePublishViewModelProvider.get());
    }
}
