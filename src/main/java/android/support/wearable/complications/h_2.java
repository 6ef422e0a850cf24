package android.support.wearable.complications;

import android.text.Html;

import com.google.android.gms.internal.play_billing.t1_2;

import icons.IconData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class h_2 implements Serializable {
    public CharSequence a;
    public TimeDependentText b;
    public IconData c;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        // First flag marks null text, second flag marks HTML text.
        if (objectInputStream.readBoolean()) {
            this.a = null;
        } else if (objectInputStream.readBoolean()) {
            this.a = Html.fromHtml(objectInputStream.readUTF(), 0);
        } else {
            this.a = objectInputStream.readUTF();
        }
        // Reads must follow the order writeObject uses (text, then b, then the icon length and
        // bytes), or every later read is misaligned.
        this.b = (TimeDependentText) objectInputStream.readObject();
        int readInt = objectInputStream.readInt();
        // writeObject writes 0 for a null icon, so an icon whose byte array is empty also comes
        // back as null.
        if (readInt == 0) {
            this.c = null;
            return;
        }
        byte[] bArr = new byte[readInt];
        objectInputStream.readFully(bArr);
        this.c = IconData.fromByteArray(bArr);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        t1_2.E(this.a, objectOutputStream);
        objectOutputStream.writeObject(this.b);
        IconData iconData = this.c;
        if (iconData == null) {
            objectOutputStream.writeInt(0);
            return;
        }
        byte[] byteArray = iconData.toByteArray();
        objectOutputStream.writeInt(byteArray.length);
        objectOutputStream.write(byteArray);
    }

    public Object readResolve() {
        // Deserialization hands callers this new ComplicationText, not the h_2 instance; the last
        // argument is always null.
        return new ComplicationText(this.a, this.b, this.c, null);
    }
}
