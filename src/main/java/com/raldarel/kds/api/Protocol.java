/*
 * Lazily creates one shared Protocol; both request callbacks pass each request's parameter map to
 * addProtocol.
 */
package com.raldarel.kds.api;

import java.util.TreeMap;

public class Protocol {

    private volatile static Protocol protocol;

    private Protocol() {
        super();
    }

    public static Protocol getInstance() {
        // The volatile field and the second null check inside the lock stop two threads that call
        // this first from creating separate instances.
        if (protocol == null) {
            synchronized (Protocol.class) {
                if (protocol == null) {
                    protocol = new Protocol();
                }
            }
        }

        return protocol;
    }

    public void addProtocol(TreeMap<String, Object> parameter) {
    }

}
