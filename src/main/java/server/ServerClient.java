/*
 * Groups an Android Context with the server parameter and token providers, each stored in a final
 * field as passed.
 */
package server;

import android.content.Context;

public class ServerClient {
    public final Context context;
    public final ServerParametersProvider parametersProvider;
    public final ServerTokenProvider tokenProvider;

    public ServerClient(Context context, ServerParametersProvider parametersProvider, ServerTokenProvider tokenProvider) {
        this.context = context;
        this.parametersProvider = parametersProvider;
        this.tokenProvider = tokenProvider;
    }
}
