/* Stand-in for the Flutter engine's embedding: the engine is a host and is not rebuilt here. */
package W1;

import A2.f_2;
import A2.h_2;

/** An event channel: its stream handler is kept by the messenger under the channel's name. */
public final class x_2 {
    public final f_2 messenger;
    public final String name;

    public x_2(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void N(h_2 handler) {
        messenger.put(messenger.streamHandlers, name, handler);
    }
}
