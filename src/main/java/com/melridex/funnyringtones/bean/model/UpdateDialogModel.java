/*
 * Holds a package name and a dialog state and carries them between Android components as a
 * Parcelable; the parcel constructor and writeToParcel must keep the same field order.
 */
package com.melridex.funnyringtones.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateDialogModel implements Parcelable {

    private String package_name;
    private int dialog_state;

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public int getDialog_state() {
        return dialog_state;
    }

    public void setDialog_state(int dialog_state) {
        this.dialog_state = dialog_state;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, string first and then int;
     * swapping either side would misread the parcel.
     */
    protected UpdateDialogModel(Parcel in) {
        package_name = in.readString();
        dialog_state = in.readInt();
    }

    public static final Creator<UpdateDialogModel> CREATOR = new Creator<UpdateDialogModel>() {
        @Override
        public UpdateDialogModel createFromParcel(Parcel in) {
            return new UpdateDialogModel(in);
        }

        @Override
        public UpdateDialogModel[] newArray(int size) {
            return new UpdateDialogModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are flattened.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(package_name);
        parcel.writeInt(dialog_state);
    }
}
