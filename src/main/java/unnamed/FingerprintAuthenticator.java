/*
 * Runs a fingerprint scan through FingerprintManager and reports the outcome to an AuthCallback.
 * authenticate2 checks availability, wraps the callback in a system callback, stores a new
 * cancellation signal, asks the subclass for a crypto object and starts the scan. System errors go
 * straight to the AuthCallback unless it is disposed; failure, help and success go to abstract
 * hooks the subclass implements. cancelAuthentication stops the scan through the stored signal.
 */
package unnamed;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import com.alvenia.libs.foundationkit.fingerprint.data.LBAFingerprintAuthException;
import com.alvenia.libs.foundationkit.fingerprint.data.LBAFingerprintUnavailableException;

@SuppressLint("NewApi")
public abstract class FingerprintAuthenticator<T> implements AuthenticationListener<T>
{
  public final FingerprintHelper helper;
  public CancellationSignal cancellationSignal;


  /** Class constructor */
  public FingerprintAuthenticator(FingerprintHelper helper)
  {
    this.helper = helper;
  }


  @Override
  @RequiresApi(api = 23)
  @RequiresPermission(permission.USE_FINGERPRINT)
  public void authenticate2(AuthCallback<T> authCallback)
  {
    // When the helper reports fingerprints unavailable, the callback gets an
    // LBAFingerprintUnavailableException and no scan starts.
    if (helper.isFingerprintUnavailable())
    {
      String message = "Fingerprint authentication is not available on this device. Ensure the device has the correct hardware and has fingerprints configured. ";
      authCallback.onError(new LBAFingerprintUnavailableException(message));
      return;
    }

    FingerprintManager.AuthenticationCallback callback = createCallback(authCallback);
    // Each call stores a new signal over the last one, so cancelAuthentication stops only the most
    // recent scan.
    cancellationSignal = helper.createCancellationSignal();

    // The subclass may return null, in which case the scan runs without a crypto object.
    FingerprintManager.CryptoObject cryptoObject = createCryptoObject(authCallback);
    // Flags are 0 and the handler is null, so FingerprintManager delivers callbacks on the main
    // looper.
    helper.getFingerprintManager().authenticate(cryptoObject, cancellationSignal, 0, callback, null);
  }


  public void cancelAuthentication()
  {
    // Does nothing until authenticate2 has created a signal.
    if (cancellationSignal != null) cancellationSignal.cancel();
  }


  public final FingerprintManager.AuthenticationCallback createCallback(final AuthCallback<T> authCallback)
  {
    return new FingerprintManager.AuthenticationCallback()
    {
      @Override
      public void onAuthenticationError(int errorCode, CharSequence errString)
      {
        // A disposed callback gets no error; the other three events go to the subclass hooks,
        // which handle disposal themselves.
        if (!authCallback.isDisposed())
        {
          authCallback.onError(new LBAFingerprintAuthException(errString));
        }
      }

      @Override
      public void onAuthenticationFailed()
      {
        FingerprintAuthenticator.this.onAuthFailed(authCallback);
      }

      @Override
      public void onAuthenticationHelp(int helpCode, CharSequence helpString)
      {
        FingerprintAuthenticator.this.onAuthHelp(authCallback, helpCode, helpString.toString());
      }

      @Override
      public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
      {
        FingerprintAuthenticator.this.onAuthSucceeded(authCallback, result);
      }
    };
  }


  @Nullable public abstract FingerprintManager.CryptoObject createCryptoObject(AuthCallback<T> authCallback);

  public abstract void onAuthFailed(AuthCallback<T> authCallback);

  public abstract void onAuthHelp(AuthCallback<T> authCallback, int helpCode, String helpString);

  public abstract void onAuthSucceeded(AuthCallback<T> authCallback,
                                       FingerprintManager.AuthenticationResult result);
}
