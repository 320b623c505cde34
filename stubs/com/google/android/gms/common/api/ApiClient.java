// Stand-in for Google Play services' API client: the handle passed to history calls; it holds no state here.
package com.google.android.gms.common.api;

public final class ApiClient {
}
