/*
 * Sets MarProductActivity.notePublishViewModel from a provider. injectMembers calls get() and
 * hands the result to the static setter, which assigns the field directly. The two create
 * overloads take either a Dagger provider or a javax.inject provider, and the latter is adapted so
 * the stored provider is always Dagger's type.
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
public final class MarProductActivity_MembersInjector implements MembersInjector<MarProductActivity> {

    private final Provider<NotePublishViewModel> notePublishViewModelProvider;

    public MarProductActivity_MembersInjector(
            Provider<NotePublishViewModel> notePublishViewModelProvider) {
        this.notePublishViewModelProvider = notePublishViewModelProvider;
    }

    public static MembersInjector<MarProductActivity> create(Provider<NotePublishViewModel> notePublishViewModelProvider) {
        return new MarProductActivity_MembersInjector(notePublishViewModelProvider);
    }

    @InjectedFieldSignature("com.rallalor.business.cmpublish.group.MarProductActivity.notePublishViewModel")
    public static void injectNotePublishViewModel(MarProductActivity instance, NotePublishViewModel notePublishViewModel) {
        // Direct assignment, so the field cannot be private and this class must stay in the
        // activity's package.
        instance.notePublishViewModel = notePublishViewModel;
    }

    public static MembersInjector<MarProductActivity> create(javax.inject.Provider<NotePublishViewModel> notePublishViewModelProvider) {
        return new MarProductActivity_MembersInjector(Providers.<NotePublishViewModel>asDaggerProvider(notePublishViewModelProvider));
    }

    @Override
    public void injectMembers(MarProductActivity instance) {
        // get() is called on each injection; whether that returns a new instance depends on the
        // supplied provider.
        injectNotePublishViewModel(instance, notePublishViewModelProvider.get());
    }
}
