/*
 * Backs the reservation input screen. Each public method starts one HttpRepository request through
 * excute and a BaseObserver, and the callbacks publish results into the LiveData fields and
 * msgTime that the screen watches instead of returning values. getHealthConfig chains into
 * getHealthCityList when the returned config enables the health code. The two registration methods
 * and manuallyOrder encrypt phone and ID card with AESEncryptUtils.EncryptOrder before sending.
 * Scenic and venue variants share the same output fields, so orderTimesList, orderNumBean and
 * orderStatusToDay hold whatever was posted last.
 */
package com.dravevel.civilization.travel.ui.index.vm

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.net.NetStatus
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.civilization.travel.bean.HealthCityBean
import com.dravevel.civilization.travel.bean.HealthConfigBean
import com.dravevel.civilization.travel.bean.HealthInfoBean
import com.dravevel.civilization.travel.bean.IdentifyIdCardBean
import com.dravevel.civilization.travel.bean.InputUserBean
import com.dravevel.civilization.travel.bean.OrderNumBean
import com.dravevel.civilization.travel.bean.OrderStatusBean
import com.dravevel.civilization.travel.bean.OrderTimesBean
import com.dravevel.civilization.travel.repository.HttpRepository
import com.dravevel.civilization.travel.upload.FileUpload
import com.dravevel.civilization.travel.utils.AESEncryptUtils
import org.json.JSONArray
import org.json.JSONObject

class OrderInputVm : BaseViewModel() {
    var httpRepository: HttpRepository = HttpRepository()
    /**
     * Filled by both getVenusOrderTimes and getScenicOrderTimes, and only with a non-empty list.
     * On an empty or failed reply it keeps its previous value while msgTime carries the notice.
     */
    var orderTimesList: MutableLiveData<List<OrderTimesBean>> = MutableLiveData()
    var healthConfigBean: MutableLiveData<HealthConfigBean> = MutableLiveData()
    var healthCityList: MutableLiveData<List<HealthCityBean>> = MutableLiveData()
    var healthStatus: MutableLiveData<BaseResponse<HealthInfoBean>> = MutableLiveData()
    var orderStatus: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    /**
     * Empty string after a successful non-empty times fetch, a fixed notice string otherwise. It
     * is set directly, unlike the LiveData fields, which are posted.
     */
    var msgTime: ObservableField<String> = ObservableField()
    var orderNumBean: MutableLiveData<OrderNumBean> = MutableLiveData()
    /**
     * Holds the server's Boolean when getRegisterSmartTravelCode succeeds with code 0 and data,
     * and false on any failure.
     */
    var travelCode: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives the whole response on both success and failure, so observers must check its code
     * themselves.
     */
    var orderStatusToDay: MutableLiveData<BaseResponse<OrderStatusBean>> = MutableLiveData()
    var identifyIdCardBean: MutableLiveData<IdentifyIdCardBean> = MutableLiveData()

    fun getVenusOrderTimes(date: String, venueId: Int, reservationType: String) {
        excute(httpRepository.venueOrderTimes(date, venueId, reservationType), object : BaseObserver<List<OrderTimesBean>>(mPresenter) {
            override fun onSuccess(response: BaseResponse<List<OrderTimesBean>>) {
                // Only code 0 with at least one slot counts as open. Code 0 with a null or empty
                // list falls to the notice; for example, an empty list sets the notice and leaves
                // orderTimesList unchanged.
                if (response.code == 0 && response.datas != null && response.datas!!.size > 0) {
                    orderTimesList.postValue(response.datas)
                    msgTime.set("")
                } else {
                    msgTime.set("今日闭馆，不支持预约")
                }
            }

            override fun onFailed(response: BaseResponse<List<OrderTimesBean>>) {
                super.onFailed(response)
                // The failure path shows the same notice as an empty list, after the base onFailed
                // has run.
                msgTime.set("今日闭馆，不支持预约")
            }
        })
    }

    /**
     * Same flow as getVenusOrderTimes but for scenic spots, with its own notice text. Both methods
     * write into the same orderTimesList.
     */
    fun getScenicOrderTimes(date: String, venueId: Int, reservationType: String) {
        excute(httpRepository.scenicOrderTimes(date, venueId, reservationType), object : BaseObserver<List<OrderTimesBean>>(mPresenter) {
            override fun onSuccess(response: BaseResponse<List<OrderTimesBean>>) {
                if (response.code == 0 && response.datas != null && response.datas!!.size > 0) {
                    orderTimesList.postValue(response.datas)
                    msgTime.set("")
                } else {
                    msgTime.set("今日闭园，不支持预约")
                }
            }

            override fun onFailed(response: BaseResponse<List<OrderTimesBean>>) {
                super.onFailed(response)
                msgTime.set("今日闭园，不支持预约")
            }
        })
    }

    fun getHealthConfig(siteId: Int, orgId: Int) {
        excute(
                httpRepository.getHealthConfig(siteId, orgId),
                object : BaseObserver<HealthConfigBean>() {
                    override fun onSuccess(response: BaseResponse<HealthConfigBean>) {
                        if (response.code == 0 && response.data != null) {
                            healthConfigBean.postValue(response.data)
                            // The city list is fetched only when the config enables the health
                            // code, so healthCityList stays unset for sites without it.
                            if(response.data!!.enableHealthyCode){
                                getHealthCityList(siteId)
                            }
                        }
                    }
                })
    }

    fun getHealthCityList(siteId: Int) {
        excute(
                httpRepository.getHealthCityList(siteId),
                object : BaseObserver<List<HealthCityBean>>() {
                    override fun onSuccess(response: BaseResponse<List<HealthCityBean>>) {
                        // An empty or failed list posts nothing, so observers see no update rather
                        // than an empty list.
                        if (response.code == 0 && response.datas != null && response.datas!!.size > 0) {
                            healthCityList.postValue(response.datas)
                        }
                    }
                })
    }

    fun getHealthInfoAndRegisterSmartTravelCode(url: String, name: String, idCard: String, phone: String, region: String, siteId: Int) {
        // Any empty field skips the request silently: no LiveData is posted and no toast is shown.
        if (name.isNotEmpty() && idCard.isNotEmpty() && phone.isNotEmpty() && region.isNotEmpty()) {
            // Phone and ID card are encrypted before they reach the repository, while name and
            // region go as given. In this call, phone is passed before idCard.
            excute(
                    httpRepository.getHealthInfoAndRegisterSmartTravelCode(url, name, AESEncryptUtils.EncryptOrder(phone), AESEncryptUtils.EncryptOrder(idCard), region, siteId),
                    object : BaseObserver<HealthInfoBean>() {
                        override fun onSuccess(response: BaseResponse<HealthInfoBean>) {
                            if (response.code == 0 && response.data != null) {
                                healthStatus.postValue(response)

                            }
                        }

                        override fun onFailed(response: BaseResponse<HealthInfoBean>) {
                            super.onFailed(response)
                            // Only failure code 1 is forwarded to healthStatus and toast. Other
                            // failure codes leave both untouched beyond what the base onFailed
                            // does.
                            if (response.code == 1) {
                                healthStatus.postValue(response)
                                toast.postValue(response.message)
                            }
                        }
                    })
        }
    }

    /**
     * Same as the health variant without region; an empty name, ID card or phone skips the call.
     */
    fun getRegisterSmartTravelCode(url: String, name: String, idCard: String, phone: String, siteId: Int) {
        if (name.isNotEmpty() && idCard.isNotEmpty() && phone.isNotEmpty()) {
            excute(
                    httpRepository.getRegisterSmartTravelCode(url, name, AESEncryptUtils.EncryptOrder(phone), AESEncryptUtils.EncryptOrder(idCard), siteId),
                    object : BaseObserver<Boolean>() {
                        override fun onSuccess(response: BaseResponse<Boolean>) {
                            if (response.code == 0 && response.data != null) {
                                travelCode.postValue(response.data)
                            }
                        }

                        override fun onFailed(response: BaseResponse<Boolean>) {
                            super.onFailed(response)
                            // Any failure posts false and toasts the server message. A success
                            // with code 0 posts the server's own Boolean, which may also be false.
                            travelCode.postValue(false)
                            toast.postValue(response.message)
                        }
                    })
        }
    }

    /**
     * 手动预约
     */
    fun manuallyOrder(siteId: Int, healthCodeRegion: String, resourceType: String, resourceId: Int, reservationType: String, orderDate: String, orderTimeId: Int, useNum: Int, userName: String, phone: String, idCard: String, cardType: String, userDatas: List<InputUserBean>, isMore: Int) {
        // Turns loading on before the map is built; this method never turns it off itself, and the
        // observer below is given mPresenter.
        mPresenter.value?.loading = true
        var map = mutableMapOf<String, String>()
        // The stored token is sent as a plain form field with every order.
        var token = SPUtils.getInstance().getString("TOKEN")
        map.put("token", token)
        map.put("siteId", siteId.toString())
        map.put("resourceType", resourceType)
        map.put("resourceId", resourceId.toString())
        map.put("reservationType", reservationType)
        map.put("orderDate", orderDate)
        map.put("orderTimeId", orderTimeId.toString())
        map.put("useNum", useNum.toString())

        // isMore selects the payload: 1 adds a single visitor's fields, 2 adds the team list, and
        // any other value sends only the common fields above.
        if (isMore == 1) {
            map.put("healthCodeRegion", healthCodeRegion)
            map.put("userName", userName)
            map.put("phone", AESEncryptUtils.EncryptOrder(phone))
            map.put("idCard", AESEncryptUtils.EncryptOrder(idCard))
            map.put("cardType", cardType)
        }
        // 团队传数据
        if (isMore == 2) {
            // An empty team list adds no visitor fields at all, so the request goes out with just
            // the common fields.
            var userList = userDatas
            if (userList.isNotEmpty()) {
                var json = JSONArray()
                // Each member becomes one JSON object with plain-text card and phone; the whole
                // array is encrypted once afterwards.
                for (index in 0..userList.size - 1) {
                    var jsonObj = JSONObject()
                    var item = userList.get(index)
                    jsonObj.put("userCardNumber", item.card)
                    jsonObj.put("userCardType", item.cardType)
                    jsonObj.put("userPhone", item.phone)
                    jsonObj.put("userName", item.name)
                    jsonObj.put("healthCodeRegion", item.healthRegion)
                    // The first member is marked leader 1 and the rest 0; for example, three
                    // members give leader values 1, 0, 0.
                    if (index == 0) {
                        jsonObj.put("leader", 1)
                    } else {
                        jsonObj.put("leader", 0)
                    }
                    json.put(jsonObj)
                }

                // The first member also fills the top-level fields that isMore 1 would fill, with
                // phone and card encrypted one by one.
                map.put("healthCodeRegion", userList.get(0).healthRegion)
                map.put("userName", userList.get(0).name)
                map.put("phone", AESEncryptUtils.EncryptOrder(userList.get(0).phone))
                map.put("idCard", AESEncryptUtils.EncryptOrder(userList.get(0).card))
                map.put("cardType", userList.get(0).cardType)
                // The array is serialised, then encrypted as one string.
                map.put("attachedJsonStr", AESEncryptUtils.EncryptOrder(json.toString()))
            }
        }

        excute(
                httpRepository.manuallyOrder(map),
                object : BaseObserver<Any>(mPresenter) {
                    // Success and failure both post the whole response, so the screen decides by
                    // its code.
                    override fun onSuccess(response: BaseResponse<Any>) {
                        orderStatus.postValue(response)
                    }

                    override fun onFailed(response: BaseResponse<Any>) {
                        super.onFailed(response)
                        orderStatus.postValue(response)
                    }
                })
    }

    /**
     * Scenic and venue counts share orderNumBean; a value is posted only for code 0 with data.
     */
    fun getOrderScenicNum(id: Int) {
        excute(
                httpRepository.getScenicOrderNum(id),
                object : BaseObserver<OrderNumBean>() {
                    override fun onSuccess(response: BaseResponse<OrderNumBean>) {
                        if (response.code == 0 && response.data != null) {
                            orderNumBean.postValue(response.data)
                        }
                    }
                })
    }

    fun getOrderVenusNum(id: Int) {
        excute(
                httpRepository.getVenusOrderNum(id),
                object : BaseObserver<OrderNumBean>() {
                    override fun onSuccess(response: BaseResponse<OrderNumBean>) {
                        if (response.code == 0 && response.data != null) {
                            orderNumBean.postValue(response.data)
                        }
                    }
                })
    }

    /**
     * The token is read at call time and passed to the repository along with the query.
     */
    fun getVenuesOrderStatus(id: Int, date: String, number: Int, reservationType: String) {
        excute(
                httpRepository.getVenusOrderStatus(id, date, number, reservationType, SPUtils.getInstance().getString("TOKEN")),
                object : BaseObserver<OrderStatusBean>() {
                    override fun onSuccess(response: BaseResponse<OrderStatusBean>) {
                        orderStatusToDay.postValue(response)
                    }

                    override fun onFailed(response: BaseResponse<OrderStatusBean>) {
                        super.onFailed(response)
                        orderStatusToDay.postValue(response)
                    }
                })
    }

    /**
     * Same as getVenuesOrderStatus for scenic spots; both write to orderStatusToDay.
     */
    fun getSceneryOrderStatus(id: Int, date: String, number: Int, reservationType: String) {
        excute(
                httpRepository.getScenicOrderStatus(id, date, number, reservationType, SPUtils.getInstance().getString("TOKEN")),
                object : BaseObserver<OrderStatusBean>() {
                    override fun onSuccess(response: BaseResponse<OrderStatusBean>) {
                        orderStatusToDay.postValue(response)
                    }

                    override fun onFailed(response: BaseResponse<OrderStatusBean>) {
                        super.onFailed(response)
                        orderStatusToDay.postValue(response)
                    }
                })
    }


    /**
     * 识别身份证
     */
    fun identifyIdCard(context: Activity, img: String) {
        // Loading is set before the upload, and IdentifyIdCardFileBack receives this view model
        // and the activity.
        mPresenter.value?.loading = true
        FileUpload.uploadFile("https://file.upload.example/upload", context, img, IdentifyIdCardFileBack(this, context))
    }

    fun removeFile(img: String) {
        // Runs outside excute by enqueueing the returned call directly with RemoveFileCallback;
        // nothing is posted to any LiveData here.
        httpRepository.removeFile("https://file.upload.example/uploadRemove", "YOUR_APP_KEY", img).enqueue(RemoveFileCallback())
    }
}
