/*
 * Sets InvitePicFragment's pensionRepository field from a provider each time injectMembers runs.
 * That is the only field it fills, and a null fragment is rejected before the provider is called.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePicFragment_MembersInjector implements MembersInjector<InvitePicFragment> {
  public final Provider<PensionRepository> pensionRepositoryProvider;

  public InvitePicFragment_MembersInjector(Provider<PensionRepository> pensionRepositoryProvider) {
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  @Override
  public void injectMembers(InvitePicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so the fragment holds whatever the provider returns at
    // that moment. The field must be visible to this package for the direct assignment to compile.
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  public static MembersInjector<InvitePicFragment> create(
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new InvitePicFragment_MembersInjector(pensionRepositoryProvider);
  }
}
