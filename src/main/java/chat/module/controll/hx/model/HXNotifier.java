/*
 * Turns incoming chat messages into a single status-bar notification plus an app-side vibration
 * and tone. init must run first: it stores the context, fetches the notification, audio and
 * vibrator services and, on API 26+, creates a high-importance channel with sound and vibration
 * off, so alerts come from viberateAndPlayTone rather than the channel. onNewMsg and notify share
 * lastNotifiyTime as a 3-second throttle. onNewMsg hands each message to sendNotification, which
 * builds the text from the message's view type and attributes, lets an optional
 * HXNotificationInfoProvider override title, icon and click intent, and posts under the shared
 * notifyID only in the background. notificationNum and fromUsers accumulate across posts until
 * reset.
 */
package chat.module.controll.hx.model;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import chat.module.R;
import chat.module.manager.IMManager;
import chat.module.ui.help.message.IMMessageUtil;

import com.hyphenate.util.EasyUtils;
import com.dalvotor.gaga.base.help.ContactHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.type.IMChatType;

import java.util.HashSet;
import java.util.List;

/**
 * 新消息通知栏提示的帮助类
 */
public class HXNotifier {
	private final static String TAG = "HXNotifier";
	/**
	 * Every post and cancel uses this id, so each new notification replaces the previous one; it
	 * is also the PendingIntent request code.
	 */
	public static int notifyID = 341; // 通知栏的id
	// sound
	public Ringtone ringtone = null;
	public NotificationManager notificationManager = null;
	/**
	 * Time in milliseconds of the last notify or onNewMsg call, updated on every call, including
	 * throttled ones.
	 */
	public long lastNotifiyTime;
	public AudioManager audioManager;
	public Vibrator vibrator;
	public Context appContext;
	public String packageName;
	public HXNotificationInfoProvider notificationInfoProvider;
	public String msg;
	/**
	 * Distinct senders counted since the last reset; being a set, repeat messages from one user
	 * add nothing.
	 */
	public HashSet<String> fromUsers = new HashSet<String>();
	/**
	 * Messages counted in the background since the last reset; passed to
	 * AppCornerUtil.showApplyCount when posting.
	 */
	public int notificationNum = 0;
	// Set while onNewMsg posts a notification, since onNewMsg already handles the throttled tone.
	private boolean toneHandledByCaller = false;

	/**
	 * Builds the shared skeleton: app label as title, ticker as text, auto-cancel, and a tap
	 * intent for the app's launch activity; the channel id must match the one created in init, or
	 * API 26+ devices do not show the post.
	 */
	private NotificationCompat.Builder generateBaseBuilder(String ticker) {
		String CHANNEL_ID = "gagahi_notification_msg";
		String contentTitle = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
		String contentText = ticker;

		// create intent
		Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(packageName);

		PendingIntent pendingIntent;
		// API 31+ requires an explicit mutability flag on every PendingIntent, so FLAG_IMMUTABLE
		// is used there.
		if (Build.VERSION.SDK_INT >= 31) {
			pendingIntent = PendingIntent.getActivity(appContext, notifyID, intent, PendingIntent.FLAG_IMMUTABLE);
		} else {
			pendingIntent = PendingIntent.getActivity(appContext, notifyID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		}

		NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID);

		builder.setSmallIcon(appContext.getApplicationInfo().icon)
				.setTicker(ticker)
				.setContentTitle(contentTitle)
				.setContentText(contentText)
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(true)
				.setContentIntent(pendingIntent);
		return builder;
	}

	/**
	 * notification manager
	 *
	 * @param context application context
	 */
	public HXNotifier init(Context context) {
		// Must be called before the posting and tone paths, which all dereference the fields set
		// here; returns this for chaining.
		appContext = context;

		notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

		// Channels exist only on API 26+; lights, vibration and sound are turned off so the
		// channel itself never plays sound or vibrates.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel mNotificationChannel = new NotificationChannel("gagahi_notification_msg",
					appContext.getResources().getString(R.string.new_message), NotificationManager.IMPORTANCE_HIGH);
			mNotificationChannel.enableLights(false);
			mNotificationChannel.enableVibration(false);
			mNotificationChannel.setVibrationPattern(new long[]{0});
			mNotificationChannel.setSound(null, null);
			notificationManager.createNotificationChannel(mNotificationChannel);
		}

		packageName = appContext.getApplicationInfo().packageName;
		audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
		vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
		return this;
	}

	/**
	 * Display the notification
	 */
	public synchronized void notify(String message) {
		L.e("notify",message);
		// The timestamp is updated before the check, so a burst keeps suppressing itself: calls at
		// 0, 2000 and 4500 ms post only the first, because 4500 - 2000 is 2500, under 3000.
		long timeInterval = System.currentTimeMillis() - lastNotifiyTime;
		lastNotifiyTime = System.currentTimeMillis();
		if (timeInterval < 3000) {
			return;
		}

		// Posts only in the background; below API 26 the tone is played with a null message, which
		// makes viberateAndPlayTone skip vibration and only play sound.
		if (!EasyUtils.isAppRunningForeground(appContext)) {
			try {
				NotificationCompat.Builder builder = generateBaseBuilder(message);
				Notification notification = builder.build();
				notificationManager.notify(notifyID, notification);

				if (Build.VERSION.SDK_INT < 26) {
					viberateAndPlayTone(null);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Per-message entry point: messages flagged em_ignore_notification are dropped, the throttle
	 * decides whether to alert, and sendNotification builds the notification.
	 */
	public synchronized void onNewMsg(IMMessage message) {
		if (message.getBooleanAttribute("em_ignore_notification", false)) {
			return;
		}

		boolean isNotification = false;
		long timeInterval = System.currentTimeMillis() - lastNotifiyTime;
		lastNotifiyTime = System.currentTimeMillis();
		// Tone and vibration fire only when 3000 ms have passed since the previous call and the
		// app is in the background.
		if (timeInterval >= 3000) {
			isNotification = true;
			if (!EasyUtils.isAppRunningForeground(appContext)) {
				viberateAndPlayTone(message);
			}
		}

		// In the background every message is posted and counted even when throttled; the flag
		// stops sendNotification from playing a second tone below API 26, since the throttle above
		// already decided about sound.
		if (!EasyUtils.isAppRunningForeground(appContext)) {
			L.d(TAG, "app is running in backgroud");
			toneHandledByCaller = true;
			sendNotification(message, false);
			toneHandledByCaller = false;
		} else {
			// In the foreground sendNotification runs only when unthrottled, and with isForeground
			// true it builds the notification but neither counts nor posts it.
			if (isNotification) {
				sendNotification(message, true);
			}

		}
	}

	/**
	 * Clears the counters before cancelling the visible notification.
	 */
	public void reset() {
		resetNotificationCount();
		cancelNotificaton();
	}

	public void resetNotificationCount() {
		notificationNum = 0;
		fromUsers.clear();
	}

	public void cancelNotificaton() {
		// Null before init, in which case nothing is cancelled.
		if (notificationManager != null)
			notificationManager.cancel(notifyID);
	}

	/**
	 * Counts every message and sender in the background, then builds one notification from the
	 * last message with numIncrease false so it is not counted twice; messages must be non-empty,
	 * as get(size - 1) is outside any try.
	 */
	public void sendNotification(List<IMMessage> messages, boolean isForeground) {
		for (IMMessage message : messages) {
			if (!isForeground) {
				notificationNum++;
				fromUsers.add(message.getFrom());
			}
		}
		sendNotification(messages.get(messages.size() - 1), isForeground, false);
	}

	public void sendNotification(IMMessage message, boolean isForeground) {
		sendNotification(message, isForeground, true);
	}

	/**
	 * Text is the sender's note name, a colon, then a label chosen by message type; any exception,
	 * such as a body that is not an IMMessageTextBody in the 2018 and 2019 cases, is caught, and
	 * then nothing is counted or posted.
	 */
	public void sendNotification(IMMessage message, boolean isForeground, boolean numIncrease) {
		ContactHelper contactHelper = ContactHelper.INSTANCE;
		// Looks up a note name from the gagaid and nickname attributes, each defaulting to an
		// empty string.
		String username = contactHelper.getNoteName(message.getAttribute("gagaid", ""), message.getAttribute("nickname", ""));
		try {
			String notifyText = username + ":";
			String ticker = appContext.getResources().getString(R.string.news_message_hint, "1");
			// text depends on the message's item view type
			switch (Math.abs(IMMessageUtil.getItemViewType(message))) {
				case 2:
					notifyText += appContext.getResources().getString(R.string.news_message_hint, "1");
					break;
				case 4:
					notifyText += "[" + appContext.getResources().getString(R.string.chat_picture) + "]";
					break;
				case 3:
					notifyText += "[" + appContext.getResources().getString(R.string.chat_voice) + "]";
					break;
				case 8:
					notifyText += "[" + appContext.getResources().getString(R.string.notify_red) + "]";
					break;
				case 9:
				case 20:
				case 21:
					// Compares the current user's language id with Common.languages_server[2]:
					// equal uses gifCnName, otherwise gifEnName; an empty name falls back to the
					// generic new-message hint.
					if (TextUtils.equals(Common.languages_server[2], BaseManager.INSTANCE.getCurrentGagaInfo().getLangId())) {
						if (!TextUtils.isEmpty(message.getAttribute("gifCnName", ""))) {
							notifyText += "[" + message.getAttribute("gifCnName", "") + "]";
						} else {
							notifyText += appContext.getResources().getString(R.string.news_message_hint, "1");
						}
					} else {
						if (!TextUtils.isEmpty(message.getAttribute("gifEnName", ""))) {
							notifyText += "[" + message.getAttribute("gifEnName", "") + "]";
						} else {
							notifyText += appContext.getResources().getString(R.string.news_message_hint, "1");
						}
					}
					break;
				case 11:
					String messageType = message.getAttribute("messagetype", "");
					// Messages with no messagetype attribute, or an unlisted code, get the generic
					// sent-a-message text.
					if (!TextUtils.isEmpty(messageType)) {
						// notice messages, keyed by their messagetype code
						switch (messageType) {
							case "35":
								notifyText += String.format(appContext.getString(R.string.chat_msg_recall_by_user), message.getAttribute("nickname", ""));
								break;
							case "41":
								notifyText += appContext.getString(R.string.chat_chatting_message_receive);
								break;
							case "2010":
								// Compares the message's gagaid with the current user's id to
								// choose between the own-join hint and the joined-group text with
								// the nickname.
								if (TextUtils.equals(message.getAttribute("gagaid", ""), BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
									notifyText += appContext.getString(R.string.chat_group_add_hint);
								} else {
									notifyText += String.format(appContext.getString(R.string.chat_have_joined_group), message.getAttribute("nickname", ""));
								}
								break;
							case "2019":
								// Body content "1" or "0" picks the mute or unmute text; any other
								// content appends nothing, leaving just the name and colon.
								if (TextUtils.equals("1", ((IMMessageTextBody) message.getImMessageBody()).getContent())) {
									notifyText += appContext.getString(R.string.chat_group_owner_mute_all_members);
								} else if (TextUtils.equals("0", ((IMMessageTextBody) message.getImMessageBody()).getContent())) {
									notifyText += appContext.getString(R.string.chat_group_owner_unmute_all_members);
								}
								break;
							case "2018":
								// Here content other than "1" or "0" falls through to the
								// member-removed text; all three use operated_userNickName.
								if (TextUtils.equals("1", ((IMMessageTextBody) message.getImMessageBody()).getContent())) {
									notifyText += appContext.getString(R.string.chat_members_mute_by_group_owner, message.getAttribute("operated_userNickName", ""));
								} else if (TextUtils.equals("0", ((IMMessageTextBody) message.getImMessageBody()).getContent())) {
									notifyText += appContext.getString(R.string.chat_members_unmute_by_group_owner, message.getAttribute("operated_userNickName", ""));
								} else {
									notifyText += appContext.getString(R.string.chat_members_remove_by_group_owner, message.getAttribute("operated_userNickName", ""));
								}
								break;
							case "2011":
								notifyText += String.format(appContext.getString(R.string.chat_change_group_name), message.getAttribute("groupname", ""));
								break;
							case "2016":
								boolean isShield = message.getBooleanAttribute("isShield", false);
								notifyText += appContext.getString(isShield ? R.string.chat_group_message_shield : R.string.chat_group_message_unshield);
								break;
							case "2017":
								notifyText += appContext.getString(R.string.chat_change_group_notice);
								break;
							case "2012":
								notifyText += appContext.getString(R.string.chat_change_group_des);
								break;
							case "2013":
								notifyText += appContext.getString(R.string.chat_change_group_avatar);
								break;
							case "27":
							case "2015":
								notifyText += String.format(appContext.getString(R.string.chat_received_your_red_packet), message.getAttribute("nickname", "")) + appContext.getString(R.string.chat_red_packet);
								break;
							default:
								notifyText += appContext.getResources().getString(R.string.chat_sentamessage);
								break;
						}
					} else {
						notifyText += appContext.getResources().getString(R.string.chat_sentamessage);
					}
					break;
				default:
					notifyText += appContext.getResources().getString(R.string.chat_sentamessage);
					break;
			}

			// Default title is the app label; a non-null provider title replaces it.
			String appname = (String) appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo());

			// custom notification title
			if (notificationInfoProvider != null) {
				String customCotentTitle = notificationInfoProvider.getTitle(message);
				if (customCotentTitle != null) {
					appname = customCotentTitle;
				}
			}

			NotificationCompat.Builder builder = generateBaseBuilder(notifyText);

			// create intent
			Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(packageName);
			// When a provider is set, its launch intent replaces the app's launch intent.
			if (notificationInfoProvider != null) {
				intent = notificationInfoProvider.getLaunchIntent(message);
			}

			PendingIntent pendingIntent;
			// FLAG_UPDATE_CURRENT makes the existing PendingIntent with request code notifyID take
			// this intent's extras, so a tap opens the latest message's target.
			if (Build.VERSION.SDK_INT >= 31) {
				pendingIntent = PendingIntent.getActivity(appContext, notifyID, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			} else {
				pendingIntent = PendingIntent.getActivity(appContext, notifyID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			}

			// Counted only when posting in the background and not already counted by the batch
			// overload.
			if (numIncrease && !isForeground) {
				notificationNum++;
				fromUsers.add(message.getFrom());
			}

			// small icon
			if (notificationInfoProvider != null) {
				int smallIcon = notificationInfoProvider.getSmallIcon(message);
				// A provider icon of 0 keeps the app icon set in generateBaseBuilder.
				if (smallIcon != 0) {
					builder.setSmallIcon(smallIcon);
				}
			}
			builder.setContentTitle(appname);
			// The ticker stays the generic one-new-message hint while the content text carries the
			// detailed notifyText.
			builder.setTicker(ticker);
			builder.setContentText(notifyText);
			builder.setContentIntent(pendingIntent);
			Notification notification = builder.build();

			// Foreground calls end here without posting; below API 26 the tone plays unless
			// onNewMsg already handled it.
			if (!isForeground) {
				AppCornerUtil.showApplyCount(appContext, notificationNum);
				notificationManager.notify(notifyID, notification);
				if (Build.VERSION.SDK_INT < 26 && !toneHandledByCaller) {
					viberateAndPlayTone(message);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 手机震动和声音提示
	 */
	@SuppressLint("MissingPermission")
	public void viberateAndPlayTone(IMMessage message) {
		// A null message, as passed by notify, skips this ignore check and the vibration below.
		if (message != null && message.getBooleanAttribute("em_ignore_notification", false)) {
			return;
		}

		// Nothing plays when notifications are off in the model settings or the ringer is silent.
		HXSDKModel model = IMManager.INSTANCE.getGagaHXSDKHelper().getModel();
		if (!model.getSettingMsgNotification()) {
			return;
		}
		try {
			if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
				L.e(TAG, "in slient mode now");
				return;
			}

			// Vibrates only for non-group chats: wait 0 ms, vibrate 180 ms, pause 80 ms, vibrate
			// 120 ms; repeat index -1 plays the pattern once.
			if (message != null && message.getImChatType() != IMChatType.GROUP) {
				if (model.getSettingMsgVibrate()) {
					long[] pattern = new long[]{0, 180, 80, 120};
					vibrator.vibrate(pattern, -1);
				}
			}
			if (model.getSettingMsgSound()) {
				// The ringtone is created once and cached; if the system returns none, nothing
				// plays and the lookup is retried on the next call.
				if (ringtone == null) {
					Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					ringtone = RingtoneManager.getRingtone(appContext, notificationUri);
					if (ringtone == null) {
						return;
					}
				}

				// A tone already playing is not restarted, so overlapping alerts give one sound.
				if (!ringtone.isPlaying()) {
					String vendor = Build.MANUFACTURER;

					ringtone.play();
					// on samsung devices, stop the ringtone after 3s if it is still playing
					if (vendor != null && vendor.toLowerCase().contains("samsung")) {
						// The stop runs on its own thread so the caller, often holding this
						// object's lock, is not blocked for 3 seconds.
						Thread ctlThread = new Thread() {
							public void run() {
								try {
									Thread.sleep(3000);
									if (ringtone.isPlaying()) {
										ringtone.stop();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						};
						ctlThread.start();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 自定义通知栏提示内容
	 */
	public void setNotificationInfoProvider(HXNotificationInfoProvider provider) {
		notificationInfoProvider = provider;
	}

	/**
	 * 自定义通知栏提示内容
	 */
	public static interface HXNotificationInfoProvider {
		/**
		 * 设置通知栏标题
		 */
		public String getTitle(IMMessage message);

		/**
		 * 设置通知栏内容
		 */
		public String getDisplayedText(IMMessage message);

		/**
		 * 设置通知栏显示内容
		 */
		public String getLatestText(IMMessage message, int fromUsersNum, int messageNum);

		/**
		 * 设置通知小图标
		 */
		public int getSmallIcon(IMMessage message);

		/**
		 * 设置通知栏点击意图
		 */
		public Intent getLaunchIntent(IMMessage message);
	}

}
