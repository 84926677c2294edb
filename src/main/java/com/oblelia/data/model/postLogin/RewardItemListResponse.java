/*
 * Response whose "Data" array Gson parses into RedeemItemData entries, alongside the inherited
 * BaseResponse fields.
 */
package com.oblelia.data.model.postLogin;

import com.oblelia.data.model.preLogin.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardItemListResponse extends BaseResponse {
    @SerializedName("Data")
    public List<RedeemItemData> redeemItemData;
}
