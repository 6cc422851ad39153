package com.valtedor.fortune.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Unread counters shared by the main activity and its tabs (activity scope).
 */
public class MessageViewModel extends ViewModel {

    /** Unread system notices. */
    public final MutableLiveData<Integer> number = new MutableLiveData<>(0);

    /** Unread IM messages. */
    public final MutableLiveData<Integer> Imnumber = new MutableLiveData<>(0);

    /** Unread order updates, summed over the order lists. */
    public final MutableLiveData<Integer> NumberOrder = new MutableLiveData<>(0);
}
