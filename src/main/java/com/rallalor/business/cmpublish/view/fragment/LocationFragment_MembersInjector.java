/*
 * Fills LocationFragment's notePublishViewModel field from a provider held since construction.
 * Dagger calls injectMembers, which takes a value from the provider on each call and writes it
 * through the static injectNotePublishViewModel. The two create overloads accept either Dagger's
 * or javax.inject's Provider.
 */
package com.rallalor.business.cmpublish.view.fragment;

import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
	private final Provider<NotePublishViewModel> notePublishViewModelProvider;

	public LocationFragment_MembersInjector(Provider<NotePublishViewModel> provider) {
		this.notePublishViewModelProvider = provider;
	}

	public static MembersInjector<LocationFragment> create(Provider<NotePublishViewModel> provider) {
		return new LocationFragment_MembersInjector(provider);
	}

	/**
	 * Static, so the field can be set directly without an injector instance; the annotation names
	 * the field it writes.
	 */
	@InjectedFieldSignature("com.rallalor.business.cmpublish.view.fragment.LocationFragment.notePublishViewModel")
	public static void injectNotePublishViewModel(LocationFragment locationFragment, NotePublishViewModel notePublishViewModel) {
		locationFragment.notePublishViewModel = notePublishViewModel;
	}

	@Override // dagger.MembersInjector
	public void injectMembers(LocationFragment locationFragment) {
		// The provider is queried at injection time, not at construction, so the ViewModel is
		// resolved only when a fragment is injected.
		injectNotePublishViewModel(locationFragment, this.notePublishViewModelProvider.get());
	}

	/**
	 * Adapts a javax.inject provider with Providers.asDaggerProvider, so both overloads share the
	 * one constructor.
	 */
	public static MembersInjector<LocationFragment> create(javax.inject.Provider<NotePublishViewModel> provider) {
		return new LocationFragment_MembersInjector(Providers.asDaggerProvider(provider));
	}
}
