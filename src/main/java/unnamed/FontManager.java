/*
 * Serves the user's profile as a UserSession. Reads fall back from the disk-cache file to the
 * session's login mode, and then to an anonymous profile, so a read never fails. Fetching calls
 * AccountService only when the profile is stale or the fetch is forced, and only for a signed-in
 * user who has a token; otherwise the cached copy is returned. createProfile writes a profile to
 * the cache and builds ProfileCredentials from it and from the session's stored credentials.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;

/**
 * The profile repository: the user's profile (login mode) from the shop API, kept in the disk
 * cache ("profile.json") and considered stale after an hour.
 */
@Singleton
public class FontManager {

    public static final String FILE = "profile.json";
    /**
     * One hour in milliseconds, which is 3,600,000.
     */
    public static final long MAX_AGE_MS = TimeUnit.HOURS.toMillis(1);

    public final AccountService accountService;
    public final DataKit dataKit;
    public final ISessionManager session;
    public final Gson gson = new Gson();

    @Inject
    public FontManager(@NonNull AccountService accountService, @NonNull DataKit dataKit, @NonNull ISessionManager session) {
        this.accountService = accountService;
        this.dataKit = dataKit;
        this.session = session;
    }

    /** The stored profile, else the session's login mode, else an anonymous one. */
    public @NonNull UserSession getCachedProfile() {
        // Any read or parse failure, or an empty result, falls through to the session's copy
        // instead of being reported.
        try {
            String text = dataKit.getDiskCache().readString(FILE);
            if (text != null) {
                UserSession profile = gson.fromJson(text, UserSession.class);
                if (profile != null) return profile;
            }
        } catch (IOException | RuntimeException ignored) {
            // falls through to the session's copy
        }
        UserSession loginMode = session.getLoginMode();
        return loginMode != null ? loginMode : UserSession.anonymous();
    }

    public @NonNull Single<UserSession> loadProfile() {
        return Single.fromCallable(this::getCachedProfile);
    }

    /** The login mode for the start screen: the stored profile, fetched when stale and signed in. */
    public @NonNull Single<UserSession> loadMenu() {
        // Errors from the network fetch are swallowed here, and the cached profile is returned
        // instead.
        return fetchProfile(false).onErrorReturn(e -> getCachedProfile());
    }

    public boolean isProfileStale() {
        // Example: a profile fetched 61 minutes ago gives 3,660,000 > 3,600,000 and is stale; one
        // fetched exactly an hour ago is not, because the comparison is strict.
        return System.currentTimeMillis() - getCachedProfile().getFetchedAt() > MAX_AGE_MS;
    }

    /** Fetches the profile from the server (a guest has none: the cached one is returned). */
    public @NonNull Single<UserSession> fetchProfile(boolean force) {
        // Staleness is checked first, so a fresh profile returns the cached copy without touching
        // the session.
        if (!force && !isProfileStale()) return loadProfile();
        // A guest, or a session with no token, never reaches the network, even when the fetch is
        // forced.
        if (session.getSessionToken() == null || session.isGuest()) return loadProfile();
        return accountService.getProfile().map(profile -> {
            // The fetch time is stamped on the fetched profile, so staleness is measured from this
            // moment; this method does not write the profile to the cache.
            profile.fetchedAt = System.currentTimeMillis();
            return profile;
        });
    }

    public @NonNull Single<UserSession> fetchProfile() {
        return fetchProfile(true);
    }

    /** A profile is sent on to the session's credentials and the trackers only while signed in. */
    public boolean shouldSaveProfile() {
        return session.isLoggedIn();
    }

    /**
     * Stores the profile; with save set, returns the session's credentials with the profile's first
     * name (the e-mail of the profile when nothing is stored yet).
     */
    public @NonNull Single<ProfileCredentials> createProfile(final boolean save, @NonNull final UserSession profile) {
        // The write and the credential read run inside fromCallable, so they happen only on
        // subscription, and an IOException from the write becomes an error of the Single.
        return Single.fromCallable(() -> {
            dataKit.getDiskCache().writeString(FILE, gson.toJson(profile));
            StoredCredentials stored = session.getCredentials();
            if (stored != null) {
                return new ProfileCredentials(stored.getEmail(), stored.getEncryptedPassword(), stored.getAlgorithm(),
                        save ? profile.getFirstName() : null);
            }
            // When nothing is stored, the profile's e-mail is used and the password and algorithm
            // are null; the first name is included only when save is set.
            return new ProfileCredentials(profile.getEmail(), null, null, save ? profile.getFirstName() : null);
        });
    }
}
