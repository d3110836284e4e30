/*
 * Streams media data from UDP datagrams, either unicast or multicast. open resolves the URI's
 * host, binds a socket to that host and port (joining the group for a multicast address) and
 * reports an unknown length. read receives one datagram into a fixed buffer and hands it out in
 * slices, receiving again only once bytesRemaining reaches zero. close leaves the group and
 * releases the socket.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    public Uri uri;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress groupAddress;
    public boolean opened;
    public int bytesRemaining;
    public final byte[] packetBuffer;
    public final DatagramPacket packet;

    public UdpDataSource() {
        super(true);
        // Longer datagrams are cut to this buffer's size on receive, and the single packet object
        // is reused for every read.
        this.packetBuffer = new byte[2000];
        this.packet = new DatagramPacket(this.packetBuffer, 0, 2000);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            this.uri = dataSpec.uri;

            String host = this.uri.getHost();
            // getClass() throws NullPointerException when the URI has no host.
            host.getClass();
            int port = this.uri.getPort();
            transferInitializing();

            try {
                this.groupAddress = InetAddress.getByName(host);
                InetSocketAddress address = new InetSocketAddress(this.groupAddress, port);
                // A multicast address gets a socket bound to it that then joins the group; any
                // other address gets a plain datagram socket bound to it.
                if (this.groupAddress.isMulticastAddress()) {
                    this.multicastSocket = new MulticastSocket(address);
                    this.multicastSocket.joinGroup(this.groupAddress);
                    this.socket = this.multicastSocket;
                } else {
                    this.socket = new DatagramSocket(address);
                }

                // receive then waits at most 8000 ms before read reports a timeout.
                this.socket.setSoTimeout(8000);
            } catch (SecurityException e) {
                throw new UdpDataSourceException(e, 2006);
            } catch (IOException e) {
                throw new UdpDataSourceException(e, 2001);
            }

            this.opened = true;
            transferStarted(dataSpec);
            return -1L;
        } catch (Throwable thrown) {
            // Rethrows any failure, including UdpDataSourceException, without open declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        this.uri = null;
        if (this.multicastSocket != null) {
            try {
                this.groupAddress.getClass();
                // A failure to leave the group is ignored so that the socket below is still
                // closed.
                this.multicastSocket.leaveGroup(this.groupAddress);
            } catch (IOException e) {
            }

            this.multicastSocket = null;
        }

        if (this.socket != null) {
            this.socket.close();
            this.socket = null;
        }

        this.groupAddress = null;
        this.bytesRemaining = 0;
        // transferEnded runs only after a successful open, so closing after a failed open reports
        // nothing.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws UdpDataSourceException {
        if (length == 0) {
            return 0;
        }

        // Example: for a 1500-byte datagram and reads of 1000, the first read copies from offset 0
        // and leaves 500; the next copies from offset 1500 - 500 = 1000.
        if (this.bytesRemaining == 0) {
            try {
                this.socket.getClass();
                this.socket.receive(this.packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(e, 2002);
            } catch (IOException e) {
                throw new UdpDataSourceException(e, 2001);
            }

            this.bytesRemaining = this.packet.getLength();
            bytesTransferred(this.bytesRemaining);
        }

        int bytesToRead = Math.min(this.bytesRemaining, length);
        int packetOffset = this.packet.getLength() - this.bytesRemaining;
        System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, bytesToRead);
        this.bytesRemaining -= bytesToRead;
        return bytesToRead;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
