/*
 * Static helpers that each forward their arguments unchanged to a single platform call.
 */
package app.core;

import android.app.job.JobInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.View;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * joinPath gives Paths.get an empty first segment, so the array elements alone form the path, and
 * an empty array yields an empty path.
 */
public final class ApiCompat {public static Path joinPath(String[] str){return Paths.get("",str);}public static void setAutofillImportance(int num,View view){view.setImportantForAutofill(num);}public static void setStorageNotLow(JobInfo.Builder builder,boolean bool){builder.setRequiresStorageNotLow(bool);}public static void abandonAudioFocus(AudioManager audioManager,AudioFocusRequest audioFocusRequest){audioManager.abandonAudioFocusRequest(audioFocusRequest);}}
