package com.valtedor.fortune.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import lombok.Data;

/**
 * State of the login, register, password and bind-phone forms. The screens change the fields of
 * getUserData() and hand it back through setUserData, which re-runs their button checks.
 */
public class LoginViewModel extends ViewModel {

    public final MutableLiveData<FormData> userDataMutableLiveData = new MutableLiveData<>(new FormData());

    public FormData getUserData() {
        return userDataMutableLiveData.getValue();
    }

    public void setUserData(FormData userData) {
        userDataMutableLiveData.setValue(userData);
    }

    /** What the user has typed so far. */
    @Data
    public static class FormData {
        private String account;
        private String password;
        /** Repeated password of the register and reset forms. */
        public String password1;
        /** The verification code. */
        private String token;
        private String memberPhone;
        private String memberSex;
        private String memberBirthdayDate;
        private String memberBirthdayTime;
    }
}
