package com.lorreza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 精华游记列表
 */
public class EssenceTravelBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Parcelable {

        private int id;
        private int coverImageId;
        private String name;
        private String descp;
        private String dateStr;
        private UserBean user;

        public DatasBean() {
        }

        protected DatasBean(Parcel in) {
            id = in.readInt();
            coverImageId = in.readInt();
            name = in.readString();
            descp = in.readString();
            dateStr = in.readString();
            if (in.readByte() == 1) {
                user = new UserBean();
                user.username = in.readString();
            }
        }

        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel in) {
                return new DatasBean(in);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(coverImageId);
            dest.writeString(name);
            dest.writeString(descp);
            dest.writeString(dateStr);
            dest.writeByte((byte) (user == null ? 0 : 1));
            if (user != null) {
                dest.writeString(user.username);
            }
        }

        public int getId() {
            return id;
        }

        public int getCoverImageId() {
            return coverImageId;
        }

        public String getName() {
            return name;
        }

        public String getDescp() {
            return descp;
        }

        public String getDateStr() {
            return dateStr;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            private String username;

            public String getUsername() {
                return username;
            }
        }
    }
}
