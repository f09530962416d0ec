/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry here serves: a request with no
 * targeting, made by its Builder.
 */
package com.google.android.gms.ads;

/**
 * Unlike the SDK's Builder, this one has no setters.
 */
public class AdRequest {
  public static final int ERROR_CODE_NO_FILL = 3;

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
