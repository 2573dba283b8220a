/*
 * Requests the guardian goods list for one level through LiveApi and publishes a successful result
 * on the LiveData for the requested level string. Each level has its own LiveData, so an observer
 * of one level sees only that level's list. The level strings are compared against constants on
 * GuardianLevelFragment.
 */
package com.dalvotor.live.ui.guardian

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.GuardianLevelGoodsItemModel
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class GuardianLevelViewModel(application: Application) : BaseMvvmViewModel(application) {
    var mGuardiaSilverListLiveData: MutableLiveData<List<GuardianLevelGoodsItemModel>> = MutableLiveData()
    var mGuardiaGoldenListLiveData: MutableLiveData<List<GuardianLevelGoodsItemModel>> = MutableLiveData()
    var mGuardiaSupremeListLiveData: MutableLiveData<List<GuardianLevelGoodsItemModel>> = MutableLiveData()
    /**
     * Callers pass one of GuardianLevelFragment's level constants. With any other string the
     * response matches no branch and is dropped.
     */
    fun getGuardianLevel(guardianLevel: String) {
        LiveApi.getInstance().getGuardianGoods(guardianLevel, object : ApiCallback<NewBasePojo<List<GuardianLevelGoodsItemModel>>>() {
            // Failures go only to the base callback, so no LiveData changes and observers keep
            // their previous list.
            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
            }

            override fun onSuccess(status: Int, response: NewBasePojo<List<GuardianLevelGoodsItemModel>>) {
                // Only status 0 publishes. postValue lets this callback run off the main thread,
                // and response.data is posted as is.
                if (status == 0) {
                    if (GuardianLevelFragment.GUARDIAN_LEVEL_SILVER == guardianLevel) {
                        mGuardiaSilverListLiveData.postValue(response.data)
                    } else if (GuardianLevelFragment.GUARDIAN_LEVEL_GOLDEN == guardianLevel) {
                        mGuardiaGoldenListLiveData.postValue(response.data)
                    } else if (GuardianLevelFragment.GUARDIAN_LEVEL_SUPREME == guardianLevel) {
                        mGuardiaSupremeListLiveData.postValue(response.data)
                    }
                }
            }
        })
    }
}
