/*
 * Parcelable share payload holding a title, text fields, a type code, a list of links and string
 * extras. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel carries no field names; CREATOR rebuilds instances through that constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShareContent implements Parcelable {

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override // android.os.Parcelable.Creator
		public ShareContent createFromParcel(Parcel parcel) {
			return new ShareContent(parcel);
		}

		@Override // android.os.Parcelable.Creator
		public ShareContent[] newArray(int i) {
			return new ShareContent[i];
		}
	};

	/**
	 * Extras and links are final and created in the no-argument constructor, so they are never
	 * reassigned, only filled.
	 */
	public final HashMap<String, String> extras;
	public final ArrayList<String> links;
	public String title;
	public String subject = "";
	public String text = "";
	public int type = 0;
	public String link = "";
	public String source = "";

	public String getSubject() {
		return subject;
	}

	public String getSource() {
		return source;
	}

	public String getLink() {
		return link;
	}

	public HashMap<String, String> getExtras() {
		return extras;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public String getText() {
		return text;
	}

	public ArrayList<String> getLinks() {
		return links;
	}

	public ShareContent setLink(String link) {
		this.link = link;
		return this;
	}

	@Override // android.os.Parcelable
	public int describeContents() {
		return 0;
	}

	@Override // android.os.Parcelable
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(title);
		parcel.writeString(subject);
		parcel.writeString(text);
		parcel.writeString(link);
		parcel.writeString(source);
		parcel.writeInt(type);
		// Links are written as one Serializable. Extras are written as a count followed by
		// alternating key and value strings, and are read back in that shape.
		parcel.writeSerializable(links);
		parcel.writeInt(extras.size());
		for (Map.Entry<String, String> entry : extras.entrySet()) {
			parcel.writeString(entry.getKey());
			parcel.writeString(entry.getValue());
		}
	}

	public ShareContent() {
		this.title = "Share";
		this.links = new ArrayList<>();
		this.extras = new HashMap<>();
	}

	public ShareContent(Parcel parcel) {
		// Calls the default constructor first so that links and extras exist before they are
		// filled; the parceled title then overwrites the default "Share".
		this();
		this.title = parcel.readString();
		this.subject = parcel.readString();
		this.text = parcel.readString();
		this.link = parcel.readString();
		this.source = parcel.readString();
		this.type = parcel.readInt();
		this.links.addAll((ArrayList) parcel.readSerializable());
		int readInt = parcel.readInt();
		for (int i = 0; i < readInt; i++) {
			this.extras.put(parcel.readString(), parcel.readString());
		}
	}
}
