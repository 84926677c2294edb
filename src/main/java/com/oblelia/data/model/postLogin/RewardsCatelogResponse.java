/*
 * Response whose "Data" array Gson parses into a list of CategoryData, next to the inherited
 * BaseResponse fields.
 */
package com.oblelia.data.model.postLogin;

import com.oblelia.data.model.preLogin.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardsCatelogResponse extends BaseResponse {
    @SerializedName("Data")
    public List<CategoryData> categoryDataList;
}
