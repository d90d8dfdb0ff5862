/*
 * Builds an AnimatorSet that plays two animators at once on a CircularRevealWidget. One is an
 * ObjectAnimator that drives the widget's reveal property toward the target center and radius. The
 * other is a platform circular reveal on the same view.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * The widget must already hold a RevealInfo or IllegalStateException is thrown, and it must be a
 * View for the cast. Its current radius is the reveal's start radius, and the center is truncated
 * to int, so 10.7 becomes 10.
 */
public final class RevealAnimations{public static @NonNull AnimatorSet createRevealAnimator(@NonNull CircularRevealWidget widget,float centerX,float centerY,float endRadius){ObjectAnimator revealAnimator=ObjectAnimator.ofObject(widget,CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,new CircularRevealWidget.RevealInfo(centerX,centerY,endRadius));CircularRevealWidget.RevealInfo revealInfo=widget.getRevealInfo();if(revealInfo==null){throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");}float unRevealedRadius=revealInfo.radius;Animator circularReveal=ViewAnimationUtils.createCircularReveal((View)widget,(int)centerX,(int)centerY,unRevealedRadius,endRadius);AnimatorSet animatorSet=new AnimatorSet();animatorSet.playTogether(revealAnimator,circularReveal);return animatorSet;}}
