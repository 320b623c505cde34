package server;

import android.content.Context;

public class ServerClient {
    public final Context a;
    public final ServerParametersProvider b;
    public final ServerTokenProvider c;

    public ServerClient(Context a, ServerParametersProvider b, ServerTokenProvider c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
