/*
 * Returns a new UserLicence on each call, with its type, title, id and empty content kept in a
 * static map by native address, and an unknown id gets type 0 and an empty title. Agreements are
 * kept per manager and type with their time, which is 0 when there is none.
 */
package cz.obrirel.stubs;

import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.userlicence.UserLicence;
import cz.obrirel.mapapp.userlicence.UserLicenceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's licence manager (MapApp::UserLicence::CUserLicenceManager), which can't be
 * had: one document of each type (general, content, privacy) named after its type with no text, and the
 * agreements it is told, kept for each type.
 */
@Implements(UserLicenceManager.class)
public class ShadowUserLicenceManager {

    private static final String[] TYPES = {"general", "content", "privacy"};

    private static final Map<Long, Object[]> VALUES = new ConcurrentHashMap<>();

    private final Map<Integer, Long> agreedAt = new HashMap<>();

    @Implementation
    protected UserLicence getLicence(String licenceId) {
        for (int type = 0; type < TYPES.length; type++) {
            if (TYPES[type].equals(licenceId)) return licence(type);
        }
        return document(new Object[] {0, "", licenceId, ""});
    }

    @Implementation
    protected UserLicence getLicence(long ctxHandle, int type) {
        return licence(type);
    }

    @Implementation
    protected synchronized void setLicenceAgreed(NAccount account, int type, String id, boolean agreed, long timeMs) {
        if (agreed) agreedAt.put(type, timeMs); else agreedAt.remove(type);
    }

    @Implementation
    protected synchronized boolean isLicenceAgreed(NAccount account, int type) {
        return agreedAt.containsKey(type);
    }

    @Implementation
    protected synchronized long getLicenceAgreeTime(NAccount account, int type) {
        return agreedAt.getOrDefault(type, 0L);
    }

    private static UserLicence document(Object[] values) {
        UserLicence licence = new UserLicence();
        NativeHandles.allocate(licence);
        VALUES.put(licence.address(), values);
        return licence;
    }

    private static UserLicence licence(int type) {
        return document(new Object[] {type, TYPES[type], TYPES[type], ""});
    }

    /** A document's values: type, title, document id, content. */
    @Implements(UserLicence.class)
    public static class Document {
        @RealObject
        private UserLicence real;

        @Implementation
        protected int getType() {
            return (Integer) VALUES.get(real.address())[0];
        }

        @Implementation
        protected String getTitle() {
            return (String) VALUES.get(real.address())[1];
        }

        @Implementation
        protected String getDocumentId() {
            return (String) VALUES.get(real.address())[2];
        }

        @Implementation
        protected String getContent() {
            return (String) VALUES.get(real.address())[3];
        }
    }
}
