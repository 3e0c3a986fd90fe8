/*
 * Builds a PhotoSelectorImplComponent from the one PhotoSeletorImplModule set on its Builder. Each
 * photoSelectorImpl call asks the module for a new selector and turns a null result into a
 * NullPointerException; nothing is cached.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.internal.Preconditions;

/**
 * Builds PhotoSelectorImplComponent from its module.
 */
public final class DaggerPhotoSelectorImplComponent implements PhotoSelectorImplComponent {
  public final PhotoSeletorImplModule photoSeletorImplModule;

  private DaggerPhotoSelectorImplComponent(Builder builder) {
    this.photoSeletorImplModule = builder.photoSeletorImplModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public PhotoSelectorImpl photoSelectorImpl() {
    return Preconditions.checkNotNull(photoSeletorImplModule.providePhotoSelectorImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    public PhotoSeletorImplModule photoSeletorImplModule;

    private Builder() {}

    public PhotoSelectorImplComponent build() {
      // build throws IllegalStateException when no module was given, since every selector comes
      // from it.
      if (photoSeletorImplModule == null) {
        throw new IllegalStateException(PhotoSeletorImplModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoSelectorImplComponent(this);
    }

    public Builder photoSeletorImplModule(PhotoSeletorImplModule photoSeletorImplModule) {
      // A null module is rejected here, not later at build.
      this.photoSeletorImplModule = Preconditions.checkNotNull(photoSeletorImplModule);
      return this;
    }
  }
}
