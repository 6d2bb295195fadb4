/*
 * Describes one menu entry parsed from JSON and carried through Android Parcels: its type string,
 * navigation path and link, image, and a list of sub-items. getMenuItemType maps the type string
 * to the nested enum. isRegularItem uses that enum to tell Shop, More and Wallet entries apart
 * from the rest, and getVisibleSubMenu trims and filters sub-items only for regular entries.
 * equals and hashCode both rest on path and type compared without regard to case, and equals also
 * compares the visible sub-menus. writeToParcel and the CREATOR must keep one field order, with a
 * 1/0 presence flag before each nullable nested object.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The {@link MenuItem} type.
 */
public final class MenuItem implements Parcelable {

	/**
	 * Parcels itself by constant name, so the CREATOR's Enum.valueOf must receive a name that
	 * exists; renaming a constant breaks reading any parcel that holds the old name.
	 */
	public enum MenuItemType implements Parcelable {
		FaceID, Web, Offers, Wallet, More, Home, Shop, WishList, Generic;

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			parcel.writeString(this.name());
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public static final Creator CREATOR;

		static {
			CREATOR = (Creator)(new Creator() {

				@Override
				public final MenuItemType createFromParcel(Parcel in) {
					Intrinsics.checkNotNullParameter(in, "in");
					return (MenuItemType)Enum.valueOf(MenuItemType.class, in.readString());
				}

				@Override
				public final MenuItemType[] newArray(int size) {
					return new MenuItemType[size];
				}
			});
		}
	}

	/**
	 * Carries no JSON annotations, unlike the other fields, but is still written to and read from
	 * parcels.
	 */
	public SubMenuItem selectedSubItem;

	@Expose
	@SerializedName("subMenu")
	public List<SubMenuItem> subMenu;

	@Expose
	@SerializedName("image")
	public ImageInfo image;

	@Expose
	@SerializedName("sectionBreak")
	public boolean sectionBreak;

	@Expose
	@SerializedName("moduleAssoc")
	public String moduleAssociation;

	@Expose
	@SerializedName("link")
	public String link;

	@Expose
	@SerializedName("path")
	public String path;

	@Expose
	@SerializedName("type")
	public String type;

	@Expose
	@SerializedName("sequence")
	public int sequence;

	@Expose
	@SerializedName("selectionType")
	public String selectionType;

	@Expose
	@SerializedName("text")
	public String text;

	public final String getLink() {
		return this.link;
	}

	public final String getPath() {
		return this.path;
	}

	public final String getSelectionType() {
		return this.selectionType;
	}

	/** For regular items, trims the sub-menu to its first four entries and keeps only the visible ones. */
	public final List<SubMenuItem> getVisibleSubMenu() {
		// A null list yields a fresh empty list that is not stored, so subMenu stays null.
		if (this.subMenu == null) {
			return new ArrayList<>();
		}
		// Only regular items are trimmed; Shop, More and Wallet entries get their sub-menu back
		// unchanged.
		if (this.isRegularItem()) {
			List<SubMenuItem> items = this.subMenu;
			Iterable<SubMenuItem> firstItems;
			List<SubMenuItem> visibleItems;
			// Example: six sub-items where the second is hidden are cut to the first four, then
			// reduced to the three visible ones.
			if (items != null && (firstItems = CollectionsKt.take(items, 4)) != null) {
				Collection<SubMenuItem> filtered = new ArrayList<>();
				for (SubMenuItem item : firstItems) {
					if (CommonUtils.isVisible(item)) {
						filtered.add(item);
					}
				}
				visibleItems = CollectionsKt.toList(filtered);
			} else {
				visibleItems = null;
			}
			// Replaces the stored list, so the trim happens once and later calls only re-filter an
			// already short list. Because equals and hasSameSubMenu call this method, they also
			// rewrite subMenu on both items.
			this.subMenu = visibleItems;
		}
		return this.subMenu;
	}

	public final String getText() {
		return this.text;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof MenuItem)) {
			return false;
		} else {
			String ownPath = this.path;
			MenuItem other = (MenuItem)o;
			// Path and type are compared ignoring case, so "Home" and "HOME" match; the sub-menus
			// must also match, in order.
			return StringsKt.equals(ownPath, other.path, true) && StringsKt.equals(this.type, other.type, true) && this.hasSameSubMenu(other);
		}
	}

	public final MenuItemType getMenuItemType() {
		// A null or empty type yields null rather than Generic.
		final boolean isNullOrEmpty = this.type == null || this.type.length() == 0;
		if (isNullOrEmpty) {
			return null;
		}
		// The switch is case-sensitive, so "shop" falls to Generic. "WEB" is the only spelling
		// that gives Web, and both "More" and "More2" map to More.
		switch (this.type) {
			case "Offers":
				return MenuItemType.Offers;
			case "Wallet":
				return MenuItemType.Wallet;
			case "WishList":
				return MenuItemType.WishList;
			case "WEB":
				return MenuItemType.Web;
			case "Home":
				return MenuItemType.Home;
			case "More":
				return MenuItemType.More;
			case "Shop":
				return MenuItemType.Shop;
			case "More2":
				return MenuItemType.More;
			case "FaceID":
				return MenuItemType.FaceID;
			default:
				return MenuItemType.Generic;
		}
	}

	public final boolean isRegularItem() {
        // Returns false only for Shop, More and Wallet. A null type gives a null name, which
        // matches none of them, so an item without a type counts as regular.
        MenuItemType type = this.getMenuItemType();
        String typeName = type != null ? type.name() : null;
        String shopName = MenuItemType.Shop.name();
        if (!StringsKt.equals(typeName, shopName, true)) {
            type = this.getMenuItemType();
            typeName = type != null ? type.name() : null;
            String moreName = MenuItemType.More.name();
            if (!StringsKt.equals(typeName, moreName, true)) {
                type = this.getMenuItemType();
                typeName = type != null ? type.name() : null;
                String walletName = MenuItemType.Wallet.name();
                if (!StringsKt.equals(typeName, walletName, true)) {
                    return true;
                }
            }
        }

        return false;
    }

	public final boolean hasSameSubMenu(MenuItem other) {
        // Sizes are compared first so the index loop below never reads past the other list.
        // Example: [A, B] against [A, C] passes the size check and fails at index 1.
        List<SubMenuItem> ownItems = this.getVisibleSubMenu();
        Integer ownSize = ownItems != null ? Integer.valueOf(ownItems.size()) : null;
        List<SubMenuItem> otherItems = other.getVisibleSubMenu();
        if (!Intrinsics.areEqual(ownSize, otherItems != null ? Integer.valueOf(otherItems.size()) : null)) {
            return false;
        }
        List<SubMenuItem> items = this.getVisibleSubMenu();
        if (items != null) {
            int size = items.size();
            for (int i = 0; i < size; ++i) {
                SubMenuItem subItem = items.get(i);
                List<SubMenuItem> otherSubMenu = other.getVisibleSubMenu();
                // Intrinsics.areEqual delegates to SubMenuItem.equals, and a null on either side
                // only equals null.
                if (!Intrinsics.areEqual(otherSubMenu != null ? otherSubMenu.get(i) : null, subItem)) {
                    return false;
                }
            }
        }

        return true;
    }

	@Override
	public String toString() {
		return "MenuItem{text='" + this.text + "', sequence=" + this.sequence + ", type=" + this.type + ", path='" + this.path + "', link='" + this.link + "', moduleAssoc='" + this.moduleAssociation + "', sectionBreak=" + this.sectionBreak + ", image=" + this.image + ", subMenu=" + this.subMenu + "}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public MenuItem(String text, int sequence, String type, String path, String link, String moduleAssociation, boolean sectionBreak, ImageInfo image, List<SubMenuItem> subMenu, String selectionType, SubMenuItem selectedSubItem) {
		super();
		this.text = text;
		this.sequence = sequence;
		this.type = type;
		this.path = path;
		this.link = link;
		this.moduleAssociation = moduleAssociation;
		this.sectionBreak = sectionBreak;
		this.image = image;
		this.subMenu = subMenu;
		this.selectionType = selectionType;
		this.selectedSubItem = selectedSubItem;
	}

	/** Applies defaults: each bit set in {@code mask} replaces the matching argument with its default. */
	public MenuItem(String text, int sequence, String type, String path, String link, String moduleAssociation, boolean sectionBreak, ImageInfo image, List<SubMenuItem> subMenu, String selectionType, SubMenuItem selectedSubItem, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? 0 : sequence, (mask & 4) != 0 ? null : type,
				(mask & 8) != 0 ? null : path, (mask & 0x10) != 0 ? null : link,
				(mask & 0x20) != 0 ? null : moduleAssociation, (mask & 0x40) != 0 ? false : sectionBreak,
				(mask & 0x80) != 0 ? null : image, (mask & 0x100) != 0 ? null : subMenu,
				(mask & 0x200) != 0 ? null : selectionType, (mask & 0x400) != 0 ? null : selectedSubItem);
	}

	public MenuItem() {
		// Mask 2047 sets all eleven low bits, so every field takes its default of null, 0 or
		// false.
		this((String)null, 0, (String)null, (String)null, (String)null, (String)null, false, (ImageInfo)null, (List)null, (String)null, (SubMenuItem)null, 2047, (DefaultConstructorMarker)null);
	}

	@Override
	public int hashCode() {
		// Uses only the fields that equals compares case-insensitively, so equal items share a hash.
		int result = ignoreCaseHash(this.path);
		result = result * 31 + ignoreCaseHash(this.type);
		return result;
	}

	private static int ignoreCaseHash(String value) {
		if (value == null) {
			return 0;
		}
		int h = 0;
		for (int i = 0; i < value.length(); i++) {
			// Upper-casing and then lower-casing each char folds case the way case-insensitive
			// string equality does, so "Shop" and "SHOP" give the same hash, which keeps hashCode
			// consistent with equals.
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(value.charAt(i)));
		}
		return h;
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		parcel.writeString(this.text);
		parcel.writeInt(this.sequence);
		parcel.writeString(this.type);
		parcel.writeString(this.path);
		parcel.writeString(this.link);
		parcel.writeString(this.moduleAssociation);
		// Booleans travel as the ints 1 or 0, and each nullable nested object is preceded by a 1/0
		// flag; the sub-menu flag is followed by the list's size and then each item.
		parcel.writeInt(this.sectionBreak ? 1 : 0);
		ImageInfo imageInfo = this.image;
		if (imageInfo != null) {
			parcel.writeInt(1);
			imageInfo.writeToParcel(parcel, 0);
		} else {
			parcel.writeInt(0);
		}

		List<SubMenuItem> items = this.subMenu;
		if (items != null) {
			parcel.writeInt(1);
			parcel.writeInt(items.size());
			for (SubMenuItem item : items) {
				item.writeToParcel(parcel, 0);
			}
		} else {
			parcel.writeInt(0);
		}

		parcel.writeString(this.selectionType);
		SubMenuItem selected = this.selectedSubItem;
		if (selected != null) {
			parcel.writeInt(1);
			selected.writeToParcel(parcel, 0);
		} else {
			parcel.writeInt(0);
		}

	}

	public static final Creator CREATOR = (Creator)(new Creator() {

		@Override
		public final MenuItem createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			String text = in.readString();
			int sequence = in.readInt();
			String type = in.readString();
			String path = in.readString();
			String link = in.readString();
			String moduleAssociation = in.readString();
			boolean sectionBreak = in.readInt() != 0;
			// Reads fields back in writeToParcel's order; a 0 flag leaves the image null.
			ImageInfo image = in.readInt() != 0 ? (ImageInfo) ImageInfo.CREATOR.createFromParcel(in) : null;
			ArrayList<SubMenuItem> subMenu;
			if (in.readInt() != 0) {
				int length = in.readInt();
				subMenu = new ArrayList<>(length);

				// Counts down from the size read just before, so a size of 0 gives an empty list,
				// which differs from the null that a 0 flag gives.
				for (; length != 0; length--) {
					subMenu.add((SubMenuItem) SubMenuItem.CREATOR.createFromParcel(in));
				}
			} else {
				subMenu = null;
			}

			String selectionType = in.readString();
			SubMenuItem selectedSubItem = in.readInt() != 0 ? (SubMenuItem) SubMenuItem.CREATOR.createFromParcel(in) : null;
			return new MenuItem(text, sequence, type, path, link, moduleAssociation, sectionBreak, image, subMenu, selectionType, selectedSubItem);
		}

		@Override
		public final MenuItem[] newArray(int size) {
			return new MenuItem[size];
		}
	});
}
