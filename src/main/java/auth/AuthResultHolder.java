/*
 * Wraps one LiveData that carries WeChat auth outcomes to its observers.
 */
package auth;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the results of the WeChat login and pay callbacks: an AuthSuccessResult or an AuthErrorResult.
 */
public final class AuthResultHolder {
    public final Results results = new Results();

    /** The latest result; post may be called from any thread. */
    public static final class Results extends MutableLiveData<Object> {
        public void post(Object result) {
            // Observers get the value on the main thread; several posts before that delivery hand
            // over only the last.
            postValue(result);
        }
    }
}
