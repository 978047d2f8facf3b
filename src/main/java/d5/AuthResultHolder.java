package d5;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the results of the WeChat login and pay callbacks: an AuthSuccessResult or an AuthErrorResult.
 */
public final class AuthResultHolder {
    public final MutableLiveData<Object> results = new MutableLiveData<>();
}
