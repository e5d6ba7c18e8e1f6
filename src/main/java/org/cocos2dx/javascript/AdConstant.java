/*
 * Holds one fixed ad id, the adId the tests expect in every logged event.
 */
package org.cocos2dx.javascript;

public class AdConstant {

    public static int getAdId() {
        return 999000001;
    }
}
