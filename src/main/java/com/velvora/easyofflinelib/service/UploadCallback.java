package com.velvora.easyofflinelib.service;

import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DebugLog;

import de.greenrobot.event.EventBus;

import com.velvora.baselib.model.QuitEvent;

import org.json.JSONObject;

final class UploadCallback implements ResponseCallback {
   final ConnectionService service;

   UploadCallback(ConnectionService service) {
      this.service = service;
   }

   public final void onCancel() {
   }

   public final void onFailure(ApiResult error) {
      DebugLog.debug("提交失败");
      this.service.workHandler.sendEmptyMessage(32);
   }

   public final void onFinish() {
   }

   public final void onStart() {
   }

   public final void onSuccess(String response) {
      try {
         DebugLog.debug("提交成功");
         JSONObject jsonObject = new JSONObject(response);
         String is_success = jsonObject.optString("is_success");
         jsonObject.optString("data");
         if ("1".equals(is_success))
            this.service.syncStatus = "success\n\n\n\n\n";
         if ("success\n\n\n\n\n".equals(this.service.syncStatus)) {
            if (!"deleteSuccess".equals(this.service.learningMaxId)) {
               this.service.learningStore.deleteUpTo(this.service.learningMaxId);
               this.service.learningMaxId = "deleteSuccess";
            }
            DebugLog.info("sData=" + this.service.syncStatus);
            if (!"deleteSuccess".equals(this.service.behaviorMaxId)) {
               this.service.behaviorStore.deleteBehaviorsUpTo(this.service.behaviorMaxId);
               this.service.behaviorMaxId = "deleteSuccess";
            }
            this.service.syncStatus = "";
         }
         if (this.service.isQuit) {
            this.service.isQuit = false;
            EventBus.getDefault().post(new QuitEvent(true));
         }
         this.service.workHandler.sendEmptyMessage(32);
      } catch (Exception e) {
         DebugLog.logException(e);
         if (this.service.isQuit) {
            this.service.isQuit = false;
            EventBus.getDefault().post(new QuitEvent(true));
         }
         this.service.workHandler.sendEmptyMessage(32);
      }
   }
}
