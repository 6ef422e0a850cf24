package session.config;

public final class SessionConfigCompanion {
    public SessionConfigCompanion() {
        super();
    }

    /**
     * Hands back the one shared ButtonClickLambda instance rather than building a serializer per
     * call.
     */
    public final wy.a_2 serializer() {
        return ButtonClickLambda.INSTANCE;
    }
}
