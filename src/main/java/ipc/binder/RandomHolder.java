/*
 * Holds one shared SecureRandom, created when the class initializes.
 */
package ipc.binder;

import java.security.SecureRandom;

public abstract class RandomHolder {
    public static final SecureRandom secureRandom = new SecureRandom();
}
