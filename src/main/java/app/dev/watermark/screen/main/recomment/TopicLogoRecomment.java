/*
 * Value object that pairs a topic name with a count. Two instances compare equal by both fields,
 * and the class can be passed between Android components as a Parcelable.
 */
package app.dev.watermark.screen.main.recomment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TopicLogoRecomment implements Parcelable {
    private String nameTopic;
    private int count;

    public int getCount() {
        return count;
    }

    public String getNameTopic() {
        return nameTopic;
    }

    public void setNameTopic(String nameTopic) {
        this.nameTopic = nameTopic;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public TopicLogoRecomment() {
    }

    public TopicLogoRecomment(String nameTopic, int count) {
        this.nameTopic = nameTopic;
        this.count = count;
    }

    /**
     * Instances are equal only when the counts match and the names match, null names included. For
     * example, ("sport", 3) equals ("sport", 3) but not ("sport", 4). hashCode uses the same two
     * fields, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopicLogoRecomment topicLogo = (TopicLogoRecomment) o;
        return count == topicLogo.count && Objects.equals(nameTopic, topicLogo.nameTopic);
    }

    @Override
    public String toString() {
        return "TopicLogoRecomment{" +
                "nameTopic=" + nameTopic +
                ", count='" + count + "}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(nameTopic, count);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, string then int. Changing
     * either order without the other mixes up the data.
     */
    private TopicLogoRecomment(Parcel in) {
        nameTopic = in.readString();
        count = in.readInt();
    }

    /**
     * Required by Parcelable so the framework can rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<TopicLogoRecomment> CREATOR = new Creator<TopicLogoRecomment>() {
        @Override
        public TopicLogoRecomment createFromParcel(Parcel in) {
            return new TopicLogoRecomment(in);
        }

        @Override
        public TopicLogoRecomment[] newArray(int size) {
            return new TopicLogoRecomment[size];
        }
    };

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(nameTopic);
        dest.writeInt(count);
    }
}
