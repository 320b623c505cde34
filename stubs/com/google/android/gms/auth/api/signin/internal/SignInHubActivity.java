// Stand-in for Play services' SignInHubActivity: a plain Activity.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

public class SignInHubActivity extends Activity {
}
