/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package N0;

import A2.f_2;
import A2.m_2;

/** A method channel: its handler is kept by the messenger under the channel's name. */
public final class k_2 {
    public final f_2 messenger;
    public final String name;

    public k_2(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void b0(m_2 handler) {
        messenger.put(messenger.methodHandlers, name, handler);
    }
}
