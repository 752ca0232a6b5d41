package com.velvora.easyofflinelib.service;

final class RetryTask implements Runnable {
   final ConnectionService service;

   RetryTask(ConnectionService service) {
      this.service = service;
   }

   public final void run() {
      this.service.workHandler.sendEmptyMessage(33);
   }
}
