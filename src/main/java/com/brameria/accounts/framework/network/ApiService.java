/*
 * Declares the app's HTTP calls for Retrofit, which builds the implementation and returns RxJava
 * Observables that emit the parsed response. Bodies are sent in three ways. A @Body RequestBody
 * that the caller builds in full is sent as given. A @FormUrlEncoded method turns each @FieldMap
 * entry into a form field. The @Multipart image upload sends a single part. GET calls pass their
 * values as @Query parameters. Most results come wrapped in BaseResponse or BaseListResponse,
 * while the sns/ token and user-info calls return their own types unwrapped.
 */
package com.brameria.accounts.framework.network;

import com.brameria.accounts.ui.chart.bean.ChartResponse;
import com.brameria.accounts.ui.home.bean.AddAccountsResponse;
import com.brameria.accounts.ui.home.bean.DetailResponse;
import com.brameria.accounts.ui.home.bean.UserCategoryBean;
import com.brameria.accounts.ui.login.bean.AccountSynchListResponse;
import com.brameria.accounts.ui.login.bean.UserInfoBean;
import com.brameria.accounts.ui.mine.bean.VersionBean;
import com.brameria.accounts.ui.property.bean.PropertyCategoryBean;
import com.brameria.accounts.ui.property.bean.PropertyDetailResponse;
import com.brameria.accounts.ui.property.bean.PropertyResponse;
import com.brameria.accounts.ui.receipt.bean.ReceiptBean;
import com.brameria.accounts.ui.tool.bean.BillMonthBean;
import com.brameria.accounts.ui.tool.bean.BillYearResponse;
import com.brameria.accounts.wxapi.AccessTokenResponse;
import com.brameria.accounts.wxapi.WXAccessTokenInfo;
import com.brameria.accounts.wxapi.WXUserInfo;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseListResponse;
import me.goldze.mvvmhabit.base.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    //登录
    @POST("api/login")
    Observable<BaseResponse<UserInfoBean>> login(@Body RequestBody params);
    //微信登录
    @POST("api/wxLogin")
    Observable<BaseResponse<UserInfoBean>> wxLogin(@Body RequestBody params);
    //获取token
    @FormUrlEncoded
    @POST("sns/oauth2/access_token")
    Observable<WXAccessTokenInfo> accessToken(@FieldMap Map<String,Object> map);
    //刷新token
    @FormUrlEncoded
    @POST("sns/oauth2/refresh_token")
    Observable<WXAccessTokenInfo> refreshToken(@FieldMap Map<String,Object> map);
    //获取用户信息
    @FormUrlEncoded
    @POST("sns/userinfo")
    Observable<WXUserInfo> wxUserinfo(@FieldMap Map<String,Object> map);

    /**
     * A form post whose result is an AccessTokenResponse on its own, not inside BaseResponse, so
     * callers get no wrapper status and must read the response fields directly. The
     * caller-supplied map entries become the form fields.
     */
    @FormUrlEncoded
    @POST("sns/aaswuth")
    Observable<AccessTokenResponse> wxAaswuth(@FieldMap Map<String,Object> map);


    /**
     * 获取用户信息
     * @return
     */
    @GET("api/ucenter/getUserInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     * 注册
     * @param map
     * @return
     */
    @POST("api/register")
    Observable<BaseResponse> register(@Body RequestBody map);
    /**
     * 发送验证码
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/sendMsg")
    Observable<BaseResponse> sendMsg(@FieldMap Map<String,Object> map);


    /**
     * 上传图片
     * @param file
     * @return
     */
    @Multipart
    @POST("api/ucenter/uploadImg")
    Observable<BaseResponse<String>> uploadImg(@Part MultipartBody.Part file);

    /**
     * 修改用户信息
     * @param params
     * @return
     */
    @POST("api/ucenter/updateUser")
    Observable<BaseResponse> updateUser(@Body RequestBody params);

    /**
     * 获取用户账单
     * @return
     */
    @GET("api/useraccount/getUserAccount")
    Observable<BaseResponse<UserInfoBean>> getUserAccount();

    /**
     * 添加分类
     * @param params
     * @return
     */
    @POST("api/category/addUserCategory")
    Observable<BaseResponse<UserCategoryBean>> addUserCategory(@Body RequestBody params);

    /**
     * 添加资产
     * @param params
     * @return
     */
    @POST("api/propertylog/addProperty")
    Observable<BaseResponse> addProperty(@Body RequestBody params);

    /**
     * 获取资产分类列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/propertylog/categoryList ")
    Observable<BaseListResponse<PropertyCategoryBean>> categoryList(@FieldMap Map<String,Object> map);


    /**
     * 添加账单
     * @param params
     * @return
     */
    @POST("api/useraccount/addAccount")
    Observable<BaseResponse<AddAccountsResponse>> addAccount(@Body RequestBody params);
    /**
     * 删除记账明细
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/useraccount/deleteAccount")
    Observable<BaseResponse> deleteAccount(@FieldMap Map<String,Object> map);
    /**
     * 修改记账
     * @return
     */
    @POST("api/useraccount/updateAccount")
    Observable<BaseResponse<Long>> updateAccount(@Body RequestBody params);
    /**
     * 获取分类列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/category/userCategoryList")
    Observable<BaseListResponse<UserCategoryBean>> userCategoryList(@FieldMap Map<String,Object> map);

    /**
     * 按月获取账目
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/useraccount/billMonth")
    Observable<BaseResponse<BillMonthBean>> billMonth(@FieldMap Map<String,Object> map);

    /**
     * 获取账目 按照年统计
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/useraccount/billYear")
    Observable<BaseResponse<BillYearResponse>> billYear(@FieldMap Map<String,Object> map);

    /**
     * 统计图表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/useraccount/viewList")
    Observable<BaseResponse<ChartResponse>> viewList(@FieldMap Map<String,Object> map);

    /**
     * 修改登录密码
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/ucenter/updatePassword")
    Observable<BaseResponse> updatePassword(@FieldMap Map<String,Object> map);
    /**
     * 根据手机号修改密码
     * @param params
     * @return
     */
    @POST("api/ucenter/updatePasswordByTelephone")
    Observable<BaseResponse> updatePasswordByTelephone(@Body RequestBody params);
    /**
     * 修改手机号
     * @return
     */
    @POST("api/ucenter/updateTelephone")
    Observable<BaseResponse> updateTelephone(@Body RequestBody params);
    /**
     * 根据手机验证码修改手机号
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/ucenter/updateTelephoneByCode")
    Observable<BaseResponse> updateTelephoneByCode(@FieldMap Map<String,Object> map);
    /**
     * 根据密码修改手机号
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/ucenter/updateTelephoneByPassword")
    Observable<BaseResponse> updateTelephoneByPassword(@FieldMap Map<String,Object> map);

    /**
     * 分页获取资产记录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/propertylog/userPropertyList")
    Observable<BaseResponse<PropertyResponse>> userPropertyList(@FieldMap Map<String,Object> map);
    /**
     * 添加记录
     * @param params
     * @return
     */
    @POST("api/receipt/addReceipt")
    Observable<BaseResponse> addReceipt(@Body RequestBody params);
    /**
     * 修改记录
     * @param params
     * @return
     */
    @POST("api/receipt/updateReceipt")
    Observable<BaseResponse> updateReceipt(@Body RequestBody params);
    /**
     * 删除记录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/receipt/deleteReceipt")
    Observable<BaseResponse> deleteReceipt(@FieldMap Map<String,Object> map);

    /**
     * 查询所有的转账记录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/receipt/userReceiptList")
    Observable<BaseListResponse<ReceiptBean>> userReceiptList(@FieldMap Map<String,Object> map);
    /**
     * 查询资产详情
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/propertylog/selectProperty")
    Observable<BaseResponse<PropertyDetailResponse>> selectProperty(@FieldMap Map<String,Object> map);


    /**
     * 账单同步
     * @param params
     * @return
     */
    @POST("api/useraccount/sunc")
    Observable<BaseResponse<AccountSynchListResponse>> accountSunc(@Body RequestBody params);

    /**
     * 记账账单列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/useraccount/list")
    Observable<BaseResponse<AccountSynchListResponse>> accountSynchList(@FieldMap Map<String,Object> map);
    /**
     * 明细
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/useraccount/accountList")
    Observable<BaseResponse<DetailResponse>> accountList(@FieldMap Map<String,Object> map);
    /**
     * 分类同步
     * @param params
     * @return
     */
    @POST("api/category/sunc")
    Observable<BaseResponse> categorySunc(@Body RequestBody params);
    /**
     * 刪除分类
     * @param params
     * @return
     */
    @POST("api/category/deleteUserCategory")
    Observable<BaseResponse<AccountSynchListResponse>> deleteUserCategory(@Body RequestBody params);
    /**
     * 刪除资产记录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/propertylog/deleteProperty")
    Observable<BaseResponse> deleteProperty(@FieldMap Map<String,Object> map);

    /**
     * 修改资产
     * @param params
     * @return
     */
    @POST("api/propertylog/updateProperty")
    Observable<BaseResponse> updateProperty(@Body RequestBody params);
    /**
     * 获取配置
     * @return
     */
    @GET("api/ucenter/getConfig")
    Observable<BaseResponse<String>> getConfig(@Query("key") String key);
    /**
     * 意见反馈
     * @return
     */
    @POST("api/ucenter/addFeedBack")
    Observable<BaseResponse> feedback(@Body RequestBody params);
    /**
     * 获取版本信息
     * @return
     */
    @GET("api/ucenter/getVersion ")
    Observable<BaseResponse<VersionBean>> getVersion(@Query("type") int type,@Query("source") int source);

}
