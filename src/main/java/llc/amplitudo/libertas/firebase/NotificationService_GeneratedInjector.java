/*
 * Declares the hook that injects dependencies into a NotificationService instance.
 */
package llc.amplitudo.libertas.firebase;

public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService notificationService);
}
