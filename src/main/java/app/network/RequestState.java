package app.network;

/**
 * Result of a request: LoadingResult, SuccessResult or ErrorResult.
 */
public interface RequestState {
}
