/*
 * Empty response class; any body parsed into it keeps no data.
 */
package com.ralterix.android.repository.network.api.model;

public class UserAssetInfoResponse {
}
